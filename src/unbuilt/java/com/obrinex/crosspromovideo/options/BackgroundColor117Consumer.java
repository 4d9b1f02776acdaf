package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

/**
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColor$117 to an RxJava Consumer of Throwable
 * values. The options object captured at construction goes with each call.
 */
final class BackgroundColor117Consumer implements Consumer {

    /**
     * Each lambdaFactory$ call binds a fresh adapter to the given options.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundColor117Consumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundColor117Consumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$backgroundColor$117(this.options, (Throwable) o);
    }
}
