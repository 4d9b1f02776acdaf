/*
 * Wraps a static CPVFirstStaticViewOptions handler as an RxJava Function from String to a result,
 * passing the options instance bound at creation as the first argument.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVFirstStaticViewOptions$$Lambda$9 implements Function {
    private final CPVFirstStaticViewOptions options;

    private CPVFirstStaticViewOptions$$Lambda$9(CPVFirstStaticViewOptions options) {
        this.options = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        // Creates a separate wrapper on each call, each tied to the given options.
        return new CPVFirstStaticViewOptions$$Lambda$9(options);
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$textOfTitle$8(CPVFirstStaticViewOptions, String)
     */
    @Override
    public Object apply(Object o) throws Exception {
        return CPVFirstStaticViewOptions._lambda$textOfTitle$8(
                options,
                (String) o
        );
    }
}
