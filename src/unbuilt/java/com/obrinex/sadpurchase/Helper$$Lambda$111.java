/*
 * Adapts Helper._lambda$setUpdateTime$145 to a stateless RxJava Function over Long values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

final class Helper$$Lambda$111 implements Function {
    private static final Helper$$Lambda$111 instance = new Helper$$Lambda$111();

    private Helper$$Lambda$111() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * A non-Long input throws ClassCastException at the cast.
     */
    public Object apply(Object object) {
        return Helper._lambda$setUpdateTime$145((Long)object);
    }
}
