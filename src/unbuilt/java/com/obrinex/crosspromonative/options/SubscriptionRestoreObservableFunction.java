/*
 * Adapts an RxJava Function that maps an Observable, together with the captured
 * NativePurchaseExtras instance, to the result of the static
 * _lambda$subscriptionRestoreDidComplete$56.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SubscriptionRestoreObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    private SubscriptionRestoreObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Makes a new wrapper on each call, because every instance keeps its own extras reference.
     */
    public static Function create(NativePurchaseExtras extras) {
        return new SubscriptionRestoreObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$56(extras,
                (Observable) o);
    }
}
