/*
 * Adapts Helper._lambda$getPurchaseProductsList$135 to a stateless RxJava BiFunction combining two
 * List arguments into one result.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class Helper$$Lambda$104 implements BiFunction {
    private static final Helper$$Lambda$104 instance = new Helper$$Lambda$104();

    private Helper$$Lambda$104() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    /**
     * Argument order is kept: the first list goes first to Helper.
     */
    public Object apply(Object object, Object object2) {
        return Helper._lambda$getPurchaseProductsList$135((List)object, (List)object2);
    }
}
