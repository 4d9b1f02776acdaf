/*
 * Adapts CPVSecondStaticViewOptions._lambda$textColorOfTitle$19 to an RxJava Consumer of Throwable
 * values, passing along the options object captured at construction.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfTitle19Consumer implements Consumer {

    /**
     * Each lambdaFactory$ call binds a fresh adapter to the options it is given.
     */
    private final CPVSecondStaticViewOptions options;

    private TextColorOfTitle19Consumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new TextColorOfTitle19Consumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$textColorOfTitle$19(this.options, (Throwable) o);
    }
}
