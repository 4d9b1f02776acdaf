package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

/**
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$109 to an RxJava Consumer
 * of Throwable values, passing along the options object captured at construction.
 */
final class BackgroundColorOfGetAppBtn109Consumer implements Consumer {

    /**
     * Each lambdaFactory$ call binds a fresh adapter to the options it receives.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundColorOfGetAppBtn109Consumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundColorOfGetAppBtn109Consumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$109(this.options, (Throwable) o);
    }
}
