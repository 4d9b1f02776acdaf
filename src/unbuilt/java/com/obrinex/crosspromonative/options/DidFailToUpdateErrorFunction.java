/*
 * Adapts an RxJava Function to NativePurchaseExtras. It maps a Throwable, together with the
 * captured extras instance, to whatever the static
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$45 returns.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class DidFailToUpdateErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    private DidFailToUpdateErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(NativePurchaseExtras extras) {
        return new DidFailToUpdateErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // RxJava takes this return value as the replacement output, so whatever comes back here
        // reaches the next operator.
        return NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$45(extras,
                (Throwable) o);
    }
}
