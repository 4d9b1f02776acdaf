/*
 * Exposes CPFSPurchaseExtras._lambda$updatePurchaseProduct$257 as an RxJava Predicate on Map
 * values, sharing one stateless instance across every create call.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtrasUpdatePurchaseProductMapPredicate implements Predicate {
    private static final CPFSPurchaseExtrasUpdatePurchaseProductMapPredicate instance = new CPFSPurchaseExtrasUpdatePurchaseProductMapPredicate();

    private CPFSPurchaseExtrasUpdatePurchaseProductMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // The boolean comes straight from the static method for the cast map.
        return CPFSPurchaseExtras._lambda$updatePurchaseProduct$257((Map) o);
    }
}
