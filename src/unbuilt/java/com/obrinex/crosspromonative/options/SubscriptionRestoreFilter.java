/*
 * A stateless RxJava Predicate that answers for each Map by calling
 * NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$54.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class SubscriptionRestoreFilter implements Predicate {
    /**
     * Holds no fields, so create always returns this single instance.
     */
    private static final SubscriptionRestoreFilter instance =
            new SubscriptionRestoreFilter();

    private SubscriptionRestoreFilter() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$54((Map) o);
    }
}
