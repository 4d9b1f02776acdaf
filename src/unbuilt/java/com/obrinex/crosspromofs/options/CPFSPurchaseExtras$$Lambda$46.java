/*
 * Adapts a CPFSPurchaseExtras instance to an RxJava Function that maps each Throwable through
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$284, passing the captured instance first.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$46 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$46(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Builds a fresh wrapper per call, bound to the given instance.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$46(extras);
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$284(this.arg$1, (Throwable) obj);
    }
}
