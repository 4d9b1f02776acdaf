/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColor$115 to an RxJava Function that takes a
 * Throwable and returns that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColor115Function implements Function {

    /**
     * Captured at construction and passed on each call. A new adapter is built for every
     * lambdaFactory$ call.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundColor115Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundColor115Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColor$115(this.options, (Throwable) o);
    }
}
