/*
 * Wraps a static CPVFirstStaticViewOptions handler as an RxJava Function that maps a Throwable to
 * a result, and passes along one options instance bound at creation.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVFirstStaticViewOptions$$Lambda$68 implements Function {
    private final CPVFirstStaticViewOptions options;

    private CPVFirstStaticViewOptions$$Lambda$68(CPVFirstStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Builds a fresh wrapper on each call because each one keeps its own options reference.
     */
    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$68(options);
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColorOfGetAppBtn$67(CPVFirstStaticViewOptions, Throwable)
     */
    @Override
    public Object apply(Object t) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$67(
                options,
                (Throwable) t
        );
    }
}
