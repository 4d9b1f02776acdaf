/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundImage$101 to an RxJava Consumer of Throwable
 * values. The options object captured at construction goes with each call.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class BackgroundImage101Consumer implements Consumer {

    /**
     * Bound in the constructor. Each lambdaFactory$ call creates a new adapter for the given
     * options.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundImage101Consumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundImage101Consumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions._lambda$backgroundImage$101(this.options, (Throwable) o);
    }
}
