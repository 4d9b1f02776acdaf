/*
 * Adapts a static CPVFirstStaticViewOptions mapping to an RxJava Function that takes a Map and
 * returns whatever that method yields, reusing one stateless instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPVFirstStaticViewOptions$$Lambda$72 implements Function {

    private static final CPVFirstStaticViewOptions$$Lambda$72 instance = new CPVFirstStaticViewOptions$$Lambda$72();

    private CPVFirstStaticViewOptions$$Lambda$72() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$71(Map)
     */
    @Override
    public Object apply(Object o) throws Exception {
        // Non-Map input throws ClassCastException before the handler runs.
        return CPVFirstStaticViewOptions._lambda$backgroundColor$71(
                (Map) o
        );
    }
}
