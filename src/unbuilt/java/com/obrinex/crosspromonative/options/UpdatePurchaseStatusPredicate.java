package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Stateless predicate, so one shared instance serves every subscription; each event is cast to Map
 * before the test, so a non-Map event throws ClassCastException.
 */
final class UpdatePurchaseStatusPredicate implements Predicate {
    private static final UpdatePurchaseStatusPredicate instance = new UpdatePurchaseStatusPredicate();

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseStatusPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseStatus$0((Map) event);
    }
}
