/*
 * Adapts Helper._lambda$null$143 to a stateless RxJava Function over Long values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

final class Helper$$Lambda$119 implements Function {
    /**
     * One instance, created at class load, is shared.
     */
    private static final Helper$$Lambda$119 instance = new Helper$$Lambda$119();

    private Helper$$Lambda$119() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object object) {
        return Helper._lambda$null$143((Long)object);
    }
}
