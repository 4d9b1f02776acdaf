/*
 * Adapts a CPFSPurchaseExtras instance to an RxJava Function that maps each Throwable through
 * _lambda$subscriptionRestoreDidComplete$296, passing the captured instance first.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$58 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$58(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * A new wrapper is built per call.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$58(extras);
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionRestoreDidComplete$296(this.arg$1, (Throwable) obj);
    }
}
