/*
 * Adapts a static CPVFirstStaticViewOptions mapping over Map elements to the RxJava Function
 * interface; it holds no state, so all callers share one instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPVFirstStaticViewOptions$$Lambda$8 implements Function {

    private static final CPVFirstStaticViewOptions$$Lambda$8 instance = new CPVFirstStaticViewOptions$$Lambda$8();

    private CPVFirstStaticViewOptions$$Lambda$8() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$textOfTitle$7(Map)
     */
    @Override
    public Object apply(Object o) throws Exception {
        // The Map cast throws ClassCastException for other element types.
        return CPVFirstStaticViewOptions._lambda$textOfTitle$7(
                (Map) o
        );
    }
}
