package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Holds no state, so one instance is reused; apply casts the event to Map and returns whatever the
 * handler returns.
 */
final class PurchaseProductMapFunction implements Function {
    private static final PurchaseProductMapFunction instance = new PurchaseProductMapFunction();

    // This prevents anyone else from creating instances of this class!
    private PurchaseProductMapFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseProduct$13((Map) event);
    }
}
