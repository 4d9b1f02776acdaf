/*
 * A stateless RxJava Predicate whose test returns the boolean from
 * _lambda$inAppRestoreDidComplete$305 for the incoming Map.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$67 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$67 instance = new CPFSPurchaseExtras$$Lambda$67();

    private CPFSPurchaseExtras$$Lambda$67() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * A non-Map argument makes the cast throw ClassCastException.
     */
    public boolean test(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$inAppRestoreDidComplete$305((Map) obj);
    }
}
