/*
 * A stateless RxJava Predicate that tests a Map by delegating to
 * NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$42.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class DidFailToUpdateFilter implements Predicate {
    /**
     * Holds no state, so one shared instance serves every caller of create.
     */
    private static final DidFailToUpdateFilter instance =
            new DidFailToUpdateFilter();

    private DidFailToUpdateFilter() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$42((Map) o);
    }
}
