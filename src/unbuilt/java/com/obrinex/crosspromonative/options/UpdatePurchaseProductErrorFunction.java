/*
 * Turns a Throwable into a value for an RxJava stream by calling
 * NativePurchaseExtras._lambda$updatePurchaseProduct$21 with the extras captured when the function
 * was made.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class UpdatePurchaseProductErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseProductErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call returns a new function, and the extras argument is stored without a null check.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new UpdatePurchaseProductErrorFunction(extras);
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseProduct$21(extras, (Throwable) event);
    }
}
