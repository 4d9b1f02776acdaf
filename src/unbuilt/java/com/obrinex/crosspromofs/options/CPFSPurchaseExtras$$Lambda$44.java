/*
 * A stateless RxJava Function mapping each incoming Map to the value returned by
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$282.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$44 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$44 instance = new CPFSPurchaseExtras$$Lambda$44();

    private CPFSPurchaseExtras$$Lambda$44() {
    }

    /**
     * Returns the same shared instance on every call, since nothing is captured.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$282((Map) obj);
    }
}
