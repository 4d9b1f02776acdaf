/*
 * Binds one CPVFirstStaticViewOptions instance to a static handler and exposes it as an RxJava
 * Function from Integer to a result, so the handler receives that instance with each value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVFirstStaticViewOptions$$Lambda$75 implements Function {
    private final CPVFirstStaticViewOptions options;

    private CPVFirstStaticViewOptions$$Lambda$75(CPVFirstStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        // Makes a new wrapper per call, since each one carries its own options.
        return new CPVFirstStaticViewOptions$$Lambda$75(options);
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$74(CPVFirstStaticViewOptions, Integer)
     */
    @Override
    public Object apply(Object o) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColor$74(
                options,
                (Integer) o
        );
    }
}
