/*
 * Provides CPFSPurchaseExtras._lambda$purchaseProduct$251 as an RxJava Predicate on Map values,
 * using one shared stateless instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtrasPurchaseProductMapPredicate implements Predicate {
    private static final CPFSPurchaseExtrasPurchaseProductMapPredicate instance = new CPFSPurchaseExtrasPurchaseProductMapPredicate();

    private CPFSPurchaseExtrasPurchaseProductMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // The cast to Map throws ClassCastException for any other argument.
        return CPFSPurchaseExtras._lambda$purchaseProduct$251((Map) o);
    }
}
