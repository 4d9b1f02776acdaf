/*
 * RxJava Consumer that passes each received error to a static NativePurchaseExtras handler,
 * together with the extras object it was built with.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class InAppPurchaseDidCompleteErrorConsumer implements Consumer {

    private final NativePurchaseExtras extras;
    private InAppPurchaseDidCompleteErrorConsumer(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Each call builds a new adapter, because each adapter keeps its own extras reference.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) { return new InAppPurchaseDidCompleteErrorConsumer(extras); }

    /**
     * A value that is not a Throwable fails the cast with ClassCastException.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$inAppPurchaseDidComplete$77(this.extras, (Throwable) value);
    }

}
