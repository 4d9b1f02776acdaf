/*
 * Provides CPFSPurchaseExtras._lambda$updatePurchaseStatus$239 as an RxJava Predicate over Map
 * values; create returns the one shared instance every time.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtrasUpdatePurchaseStatusMapPredicate implements Predicate {
    private static final CPFSPurchaseExtrasUpdatePurchaseStatusMapPredicate instance = new CPFSPurchaseExtrasUpdatePurchaseStatusMapPredicate();

    private CPFSPurchaseExtrasUpdatePurchaseStatusMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // Exceptions from the static method propagate out of test to RxJava.
        return CPFSPurchaseExtras._lambda$updatePurchaseStatus$239((Map) o);
    }
}
