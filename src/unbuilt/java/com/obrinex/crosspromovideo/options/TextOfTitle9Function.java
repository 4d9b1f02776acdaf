/*
 * Adapts CPVSecondStaticViewOptions._lambda$textOfTitle$9 to an RxJava Function that takes a
 * Throwable and returns that method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextOfTitle9Function implements Function {

    /**
     * Captured at construction and passed on each call. Every lambdaFactory$ call builds a
     * separate adapter bound to its argument.
     */
    private final CPVSecondStaticViewOptions options;

    private TextOfTitle9Function(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new TextOfTitle9Function(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textOfTitle$9(this.options, (Throwable) o);
    }
}
