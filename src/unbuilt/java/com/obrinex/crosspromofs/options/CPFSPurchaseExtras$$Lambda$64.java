/*
 * Adapts a CPFSPurchaseExtras instance to an RxJava Function mapping each Throwable through
 * _lambda$subscriptionsPurchaseDidComplete$302, passing the captured instance first.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$64 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$64(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$64(extras);
    }

    /**
     * Non-Throwable input makes the cast throw ClassCastException.
     */
    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionsPurchaseDidComplete$302(this.arg$1, (Throwable) obj);
    }
}
