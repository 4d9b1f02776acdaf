/*
 * Stateless RxJava function that maps each received Map through
 * NativePurchaseExtras._lambda$updatePurchaseProduct$19 and returns its result.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class UpdatePurchaseProductMapFunction implements Function {
    private static final UpdatePurchaseProductMapFunction instance = new UpdatePurchaseProductMapFunction();

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseProductMapFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The raw Map cast checks only the outer type, so key and value types are not verified here.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseProduct$19((Map) event);
    }
}
