/*
 * RxJava Function that turns each Throwable into the result of a static NativePurchaseExtras
 * method, which also receives the extras object given at construction.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class SubscriptionsDidUpdateErrorMapper implements Function {

    private final NativePurchaseExtras extras;
    private SubscriptionsDidUpdateErrorMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * A new adapter per call keeps each caller's extras reference separate.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new SubscriptionsDidUpdateErrorMapper(extras); }

    /**
     * The cast throws ClassCastException for values that are not Throwables.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsDidUpdate$81(this.extras, (Throwable) value);
    }

}
