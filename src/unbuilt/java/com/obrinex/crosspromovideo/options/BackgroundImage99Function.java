/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundImage$99 to an RxJava Function that takes a
 * Throwable and returns that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundImage99Function implements Function {

    /**
     * Captured at construction and passed on each call. Every lambdaFactory$ call builds a
     * separate adapter.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundImage99Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundImage99Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundImage$99(this.options, (Throwable) o);
    }
}
