/*
 * Maps a Throwable from an RxJava stream to a replacement value by delegating to
 * NativePurchaseExtras._lambda$purchaseDidComplete$33 with the extras instance captured at
 * creation.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class PurchaseDidCompleteErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private PurchaseDidCompleteErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call builds a new function bound to the given extras, and the argument is stored as
     * given, even null.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new PurchaseDidCompleteErrorFunction(extras);
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseDidComplete$33(extras, (Throwable) event);
    }
}
