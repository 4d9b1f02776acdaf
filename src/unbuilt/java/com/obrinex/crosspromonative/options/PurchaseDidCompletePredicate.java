package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Captures nothing, so one static instance is shared; the event is cast to Map and a non-Map event
 * throws.
 */
final class PurchaseDidCompletePredicate implements Predicate {
    private static final PurchaseDidCompletePredicate instance = new PurchaseDidCompletePredicate();

    // This prevents anyone else from creating instances of this class!
    private PurchaseDidCompletePredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseDidComplete$30((Map) event);
    }
}
