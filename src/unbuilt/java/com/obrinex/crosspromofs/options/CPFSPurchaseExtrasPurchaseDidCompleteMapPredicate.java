/*
 * Exposes CPFSPurchaseExtras._lambda$purchaseDidComplete$269 as a stateless RxJava Predicate over
 * Map values, through a single shared instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtrasPurchaseDidCompleteMapPredicate implements Predicate {
    private static final CPFSPurchaseExtrasPurchaseDidCompleteMapPredicate instance = new CPFSPurchaseExtrasPurchaseDidCompleteMapPredicate();

    private CPFSPurchaseExtrasPurchaseDidCompleteMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // A non-Map argument makes the cast throw ClassCastException before the static method
        // runs.
        return CPFSPurchaseExtras._lambda$purchaseDidComplete$269((Map) o);
    }
}
