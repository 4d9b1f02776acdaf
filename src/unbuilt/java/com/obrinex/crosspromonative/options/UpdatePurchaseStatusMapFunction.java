/*
 * Stateless RxJava function mapping each received Map to the value
 * NativePurchaseExtras._lambda$updatePurchaseStatus$1 returns for it.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class UpdatePurchaseStatusMapFunction implements Function {
    private static final UpdatePurchaseStatusMapFunction instance = new UpdatePurchaseStatusMapFunction();

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseStatusMapFunction() {
    }

    /**
     * Returns the single shared instance, since the function holds no per-use state.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseStatus$1((Map) event);
    }
}
