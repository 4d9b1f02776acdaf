/*
 * RxJava Consumer that passes each received Throwable, along with the captured
 * NativePurchaseExtras, to a static handler on that class.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class SubscriptionsDidUpdateErrorConsumer implements Consumer {

    private final NativePurchaseExtras extras;
    private SubscriptionsDidUpdateErrorConsumer(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Builds a fresh adapter on each call because each one stores its own extras reference.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) { return new SubscriptionsDidUpdateErrorConsumer(extras); }

    /**
     * A value that is not a Throwable fails the cast with ClassCastException.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$subscriptionsDidUpdate$83(this.extras, (Throwable) value);
    }

}
