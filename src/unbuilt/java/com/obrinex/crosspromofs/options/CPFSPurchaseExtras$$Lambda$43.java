/*
 * A stateless RxJava Predicate whose test result is whatever
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$281 returns for the incoming Map.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$43 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$43 instance = new CPFSPurchaseExtras$$Lambda$43();

    private CPFSPurchaseExtras$$Lambda$43() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * A non-Map argument makes the cast throw ClassCastException.
     */
    public boolean test(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$281((Map) obj);
    }
}
