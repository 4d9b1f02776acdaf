/*
 * RxJava Consumer bound to one CPVSecondStaticViewOptions object: it casts each input to Throwable
 * and forwards it, with that object, to a static delegate, producing no value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfGetAppBtnErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private ImageOfGetAppBtnErrorConsumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Allocates per call because each wrapper must keep the specific options instance it received.
     */
    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfGetAppBtnErrorConsumer(options);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$54(options, (Throwable) throwable);
    }
}
