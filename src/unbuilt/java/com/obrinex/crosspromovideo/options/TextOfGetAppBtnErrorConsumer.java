/*
 * RxJava Consumer bound to one CPVSecondStaticViewOptions object: each input is cast to Throwable
 * and passed, with that object, to a static delegate, with no value returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextOfGetAppBtnErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private TextOfGetAppBtnErrorConsumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Builds a new instance on each call, because each wrapper must keep the options it was
     * handed.
     */
    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new TextOfGetAppBtnErrorConsumer(options);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$5(options, (Throwable) throwable);
    }
}
