/*
 * Exposes CPFSPurchaseExtras._lambda$updateStatusDidComplete$275 as an RxJava Predicate on Map
 * values; holding no fields, one instance is reused by every create call.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtrasUpdateStatusDidCompleteMapPredicate implements Predicate {
    private static final CPFSPurchaseExtrasUpdateStatusDidCompleteMapPredicate instance = new CPFSPurchaseExtrasUpdateStatusDidCompleteMapPredicate();

    private CPFSPurchaseExtrasUpdateStatusDidCompleteMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // The cast throws ClassCastException for non-Map input.
        return CPFSPurchaseExtras._lambda$updateStatusDidComplete$275((Map) o);
    }
}
