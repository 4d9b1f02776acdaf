/*
 * Maps a Throwable from an RxJava stream to a value by calling
 * NativePurchaseExtras._lambda$updatePurchaseStatus$3 with the extras captured at construction.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class UpdatePurchaseStatusErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseStatusErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new UpdatePurchaseStatusErrorFunction(extras);
    }

    /**
     * A non-Throwable event throws ClassCastException, and exceptions from the handler propagate
     * out of apply.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseStatus$3(extras, (Throwable) event);
    }
}
