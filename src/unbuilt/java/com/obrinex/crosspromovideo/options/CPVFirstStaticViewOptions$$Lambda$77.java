/*
 * Adapts a static CPVFirstStaticViewOptions handler to an RxJava Consumer of Integer; it keeps no
 * state, so one instance is created once and reused.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVFirstStaticViewOptions$$Lambda$77 implements Consumer {

    private static final CPVFirstStaticViewOptions$$Lambda$77 instance = new CPVFirstStaticViewOptions$$Lambda$77();

    private CPVFirstStaticViewOptions$$Lambda$77() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$76(Integer)
     */
    @Override
    public void accept(Object o) throws Exception {
        // Non-Integer elements throw ClassCastException here.
        CPVFirstStaticViewOptions._lambda$backgroundColor$76(
                (Integer) o
        );
    }
}
