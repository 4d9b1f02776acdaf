/*
 * Adapts Helper._lambda$handleQueryPurchases$141 to a stateless RxJava Function that maps a
 * Throwable to whatever Helper returns.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

final class Helper$$Lambda$109 implements Function {
    /**
     * Shared instance; the class has no fields that could vary.
     */
    private static final Helper$$Lambda$109 instance = new Helper$$Lambda$109();

    private Helper$$Lambda$109() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object object) {
        return Helper._lambda$handleQueryPurchases$141((Throwable)object);
    }
}
