/*
 * RxJava Consumer that passes each received error, along with the captured NativePurchaseExtras,
 * to a static handler on that class.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class InappsDidUpdateErrorConsumer implements Consumer {

    private final NativePurchaseExtras extras;
    private InappsDidUpdateErrorConsumer(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Creates a new adapter per call, since each one stores its own extras reference.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) { return new InappsDidUpdateErrorConsumer(extras); }

    /**
     * A value that is not a Throwable fails the cast with ClassCastException.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$inappsDidUpdate$89(this.extras, (Throwable) value);
    }

}
