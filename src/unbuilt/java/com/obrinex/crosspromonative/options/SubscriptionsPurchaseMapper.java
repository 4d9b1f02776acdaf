/*
 * A stateless RxJava Function that maps each Map to the result of
 * NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$61.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class SubscriptionsPurchaseMapper implements Function {
    /**
     * Holds no fields, so create hands every caller this same shared instance.
     */
    private static final SubscriptionsPurchaseMapper instance =
            new SubscriptionsPurchaseMapper();

    private SubscriptionsPurchaseMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$61((Map) o);
    }
}
