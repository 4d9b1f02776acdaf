/*
 * Adapts Helper._lambda$null$102 to a stateless RxJava Function that maps a Throwable to Helper's
 * result.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

final class Helper$$Lambda$130 implements Function {
    private static final Helper$$Lambda$130 instance = new Helper$$Lambda$130();

    private Helper$$Lambda$130() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * Non-Throwable inputs fail the cast.
     */
    public Object apply(Object object) {
        return Helper._lambda$null$102((Throwable)object);
    }
}
