/*
 * Maps an error Throwable to a value through NativePurchaseExtras._lambda$purchaseProduct$15 for
 * use as an RxJava Function, passing along the extras captured at construction.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class PurchaseProductErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private PurchaseProductErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new PurchaseProductErrorFunction(extras);
    }

    /**
     * Exceptions from the handler propagate out of apply, since its signature allows any
     * Exception.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseProduct$15(extras, (Throwable) event);
    }
}
