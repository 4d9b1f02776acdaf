/*
 * Adapts Helper._lambda$null$136 to a stateless RxJava BiFunction that combines two List values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class Helper$$Lambda$120 implements BiFunction {
    private static final Helper$$Lambda$120 instance = new Helper$$Lambda$120();

    private Helper$$Lambda$120() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    /**
     * Both arguments are cast to List and keep their order.
     */
    public Object apply(Object object, Object object2) {
        return Helper._lambda$null$136((List)object, (List)object2);
    }
}
