/*
 * Adapts an RxJava Function that maps a Throwable, together with the captured NativePurchaseExtras
 * instance, to the result of the static _lambda$subscriptionsPurchaseDidComplete$63.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class SubscriptionsPurchaseErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    private SubscriptionsPurchaseErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(NativePurchaseExtras extras) {
        return new SubscriptionsPurchaseErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Whatever the handler returns is passed on as this operator's output.
        return NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$63(extras,
                (Throwable) o);
    }
}
