/*
 * A stateless RxJava Predicate whose test returns the boolean
 * _lambda$subscriptionsPurchaseDidComplete$299 gives for the incoming Map.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$61 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$61 instance = new CPFSPurchaseExtras$$Lambda$61();

    private CPFSPurchaseExtras$$Lambda$61() {
    }

    /**
     * Always returns the same shared instance.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionsPurchaseDidComplete$299((Map) obj);
    }
}
