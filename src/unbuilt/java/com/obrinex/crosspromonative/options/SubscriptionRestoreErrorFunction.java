/*
 * Adapts an RxJava Function that maps a Throwable, together with the captured NativePurchaseExtras
 * instance, to the result of the static _lambda$subscriptionRestoreDidComplete$57.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class SubscriptionRestoreErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    private SubscriptionRestoreErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(NativePurchaseExtras extras) {
        return new SubscriptionRestoreErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The handler's return value becomes the next item downstream.
        return NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$57(extras,
                (Throwable) o);
    }
}
