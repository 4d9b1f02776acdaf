/*
 * Exposes a static CPVFirstStaticViewOptions handler as an RxJava Function that maps a Throwable
 * to a result, supplying the options instance captured at construction on each call.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVFirstStaticViewOptions$$Lambda$76 implements Function {

    /**
     * Set once in the constructor and final, so every call on this wrapper uses the same options.
     */
    private final CPVFirstStaticViewOptions options;

    private CPVFirstStaticViewOptions$$Lambda$76(CPVFirstStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$76(options);
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$75(CPVFirstStaticViewOptions, Throwable)
     */
    @Override
    public Object apply(Object o) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColor$75(
                options,
                (Throwable) o
        );
    }
}
