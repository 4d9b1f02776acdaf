/*
 * RxJava Function that maps an Observable to the result of a static NativePurchaseExtras method,
 * which also receives the extras object captured when this adapter was made.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SubscriptionsDidUpdateStreamMapper implements Function {

    private final NativePurchaseExtras extras;
    private SubscriptionsDidUpdateStreamMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Each call creates a new adapter, so every adapter keeps the extras instance passed in.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new SubscriptionsDidUpdateStreamMapper(extras); }

    /**
     * The input must be an Observable, otherwise the cast throws ClassCastException.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsDidUpdate$80(this.extras, (Observable) value);
    }

}
