/*
 * RxJava Consumer that passes each received Throwable to a static NativePurchaseExtras handler,
 * together with the extras object supplied to lambdaFactory$.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class InAppRestoreDidCompleteErrorConsumer implements Consumer {

    private final NativePurchaseExtras extras;
    private InAppRestoreDidCompleteErrorConsumer(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Builds a fresh adapter on each call so each keeps its own extras reference.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) { return new InAppRestoreDidCompleteErrorConsumer(extras); }

    /**
     * Non-Throwable values fail the cast with ClassCastException.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$inAppRestoreDidComplete$71(this.extras, (Throwable) value);
    }

}
