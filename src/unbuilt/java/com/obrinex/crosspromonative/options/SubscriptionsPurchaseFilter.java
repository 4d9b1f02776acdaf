/*
 * A stateless RxJava Predicate that tests each Map by delegating to
 * NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$60.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class SubscriptionsPurchaseFilter implements Predicate {
    /**
     * Holds no state, so create hands every caller this same shared instance.
     */
    private static final SubscriptionsPurchaseFilter instance =
            new SubscriptionsPurchaseFilter();

    private SubscriptionsPurchaseFilter() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$60((Map) o);
    }
}
