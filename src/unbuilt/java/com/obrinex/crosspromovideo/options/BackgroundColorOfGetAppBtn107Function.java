/*
 * Adapts CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$107 to an RxJava Function
 * that takes a Throwable and returns that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class BackgroundColorOfGetAppBtn107Function implements Function {

    /**
     * Captured at construction and passed on each call. Every lambdaFactory$ call builds a
     * separate adapter.
     */
    private final CPVSecondStaticViewOptions options;

    private BackgroundColorOfGetAppBtn107Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new BackgroundColorOfGetAppBtn107Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$107(this.options, (Throwable) o);
    }
}
