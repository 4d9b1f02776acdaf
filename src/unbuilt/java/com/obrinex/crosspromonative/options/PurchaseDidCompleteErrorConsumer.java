/*
 * Adapts an RxJava error callback to NativePurchaseExtras. Each received Throwable is passed,
 * together with the bound extras object, to the static _lambda$purchaseDidComplete$35 handler.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class PurchaseDidCompleteErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private PurchaseDidCompleteErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer lambdaFactory$(NativePurchaseExtras extras) {
        return new PurchaseDidCompleteErrorConsumer(extras);
    }

    /**
     * A non-Throwable event fails the cast with ClassCastException before the handler runs, while
     * a null event passes through to the handler unchanged.
     */
    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$purchaseDidComplete$35(extras, (Throwable) event);
    }
}
