package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Stateless, so the same instance is returned on every call; the event must be a Map or the cast
 * throws.
 */
final class PurchaseProductPredicate implements Predicate {
    private static final PurchaseProductPredicate instance = new PurchaseProductPredicate();

    // This prevents anyone else from creating instances of this class!
    private PurchaseProductPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseProduct$12((Map) event);
    }
}
