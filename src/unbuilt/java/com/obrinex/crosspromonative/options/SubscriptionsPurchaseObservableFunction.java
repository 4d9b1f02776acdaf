/*
 * Adapts an RxJava Function that maps an Observable, together with the captured
 * NativePurchaseExtras instance, to the result of the static
 * _lambda$subscriptionsPurchaseDidComplete$62.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SubscriptionsPurchaseObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    private SubscriptionsPurchaseObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call builds a new instance, since every wrapper holds its own extras reference.
     */
    public static Function create(NativePurchaseExtras extras) {
        return new SubscriptionsPurchaseObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$62(extras,
                (Observable) o);
    }
}
