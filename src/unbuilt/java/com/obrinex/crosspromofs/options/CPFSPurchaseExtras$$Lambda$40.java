/*
 * Adapts a CPFSPurchaseExtras instance to an RxJava Function; apply passes the captured instance
 * and the incoming Throwable to _lambda$updateStatusDidComplete$278 and returns its result.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$40 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$40(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Each call builds a new wrapper bound to the given instance.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$40(extras);
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$updateStatusDidComplete$278(this.arg$1, (Throwable) obj);
    }
}
