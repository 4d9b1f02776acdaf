/*
 * Error callback for an RxJava subscription that forwards each Throwable, with the bound extras,
 * to NativePurchaseExtras._lambda$purchaseProduct$17.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class PurchaseProductErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private PurchaseProductErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * A fresh consumer is created per call, so separate subscriptions can carry different extras
     * objects.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) {
        return new PurchaseProductErrorConsumer(extras);
    }

    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$purchaseProduct$17(extras, (Throwable) event);
    }
}
