/*
 * Adapts CPVSecondStaticViewOptions._lambda$textColorOfTitle$17 to an RxJava Function that takes a
 * Throwable and returns that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfTitle17Function implements Function {

    /**
     * Captured at construction and passed on each call. A new adapter is built per lambdaFactory$
     * call.
     */
    private final CPVSecondStaticViewOptions options;

    private TextColorOfTitle17Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new TextColorOfTitle17Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfTitle$17(this.options, (Throwable) o);
    }
}
