/*
 * Adapts a static CPVFirstStaticViewOptions conversion to an RxJava Function that takes a String;
 * it captures no state, so lambdaFactory$ always hands out the same instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVFirstStaticViewOptions$$Lambda$73 implements Function {

    private static final CPVFirstStaticViewOptions$$Lambda$73 instance = new CPVFirstStaticViewOptions$$Lambda$73();

    private CPVFirstStaticViewOptions$$Lambda$73() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$72(String)
     */
    @Override
    public Object apply(Object o) throws Exception {
        // Other element types throw ClassCastException at this cast.
        return CPVFirstStaticViewOptions._lambda$backgroundColor$72(
                (String) o
        );
    }
}
