package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Shared instance because it is stateless; apply returns whatever the purchaseDidComplete handler
 * makes of the Map.
 */
final class PurchaseDidCompleteMapFunction implements Function {
    private static final PurchaseDidCompleteMapFunction instance = new PurchaseDidCompleteMapFunction();

    // This prevents anyone else from creating instances of this class!
    private PurchaseDidCompleteMapFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseDidComplete$31((Map) event);
    }
}
