/*
 * Forwards String elements to a static CPVFirstStaticViewOptions method through the RxJava
 * Function interface, using one shared stateless instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVFirstStaticViewOptions$$Lambda$74 implements Function {

    private static final CPVFirstStaticViewOptions$$Lambda$74 instance = new CPVFirstStaticViewOptions$$Lambda$74();

    private CPVFirstStaticViewOptions$$Lambda$74() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$73(String)
     */
    @Override
    public Object apply(Object o) throws Exception {
        // A null element passes the cast and reaches the handler unchanged; a non-String element
        // throws ClassCastException.
        return CPVFirstStaticViewOptions._lambda$backgroundColor$73(
                (String) o
        );
    }
}
