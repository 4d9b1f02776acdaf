/*
 * Lets RxJava test Map values with CPFSPurchaseExtras._lambda$restoreDidCompete$263, through a
 * stateless Predicate whose single instance every create call returns.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtrasRestoreDidCompeteMapPredicate implements Predicate {
    private static final CPFSPurchaseExtrasRestoreDidCompeteMapPredicate instance = new CPFSPurchaseExtrasRestoreDidCompeteMapPredicate();

    private CPFSPurchaseExtrasRestoreDidCompeteMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // Exceptions from the static method propagate out of test to RxJava.
        return CPFSPurchaseExtras._lambda$restoreDidCompete$263((Map) o);
    }
}
