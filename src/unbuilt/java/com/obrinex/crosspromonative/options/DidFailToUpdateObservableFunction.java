/*
 * Adapts an RxJava Function to NativePurchaseExtras. It turns an Observable, together with the
 * captured extras instance, into the result of the static
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$44.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class DidFailToUpdateObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    private DidFailToUpdateObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call makes a new instance, because it holds its own extras reference.
     */
    public static Function create(NativePurchaseExtras extras) {
        return new DidFailToUpdateObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$44(extras,
                (Observable) o);
    }
}
