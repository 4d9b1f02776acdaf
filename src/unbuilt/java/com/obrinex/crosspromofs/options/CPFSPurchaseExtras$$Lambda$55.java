/*
 * A stateless RxJava Predicate whose test returns the boolean from
 * _lambda$subscriptionRestoreDidComplete$293 for the incoming Map.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$55 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$55 instance = new CPFSPurchaseExtras$$Lambda$55();

    private CPFSPurchaseExtras$$Lambda$55() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * Non-Map input makes the cast throw ClassCastException.
     */
    public boolean test(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionRestoreDidComplete$293((Map) obj);
    }
}
