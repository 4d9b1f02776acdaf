/*
 * Adapts a CPFSPurchaseExtras instance to an RxJava Function mapping each Throwable through
 * _lambda$restoreFailedWithError$290, with the captured instance passed first.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$52 implements Function {
    /**
     * Held for the wrapper's lifetime and passed on every apply call.
     */
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$52(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$52(extras);
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$restoreFailedWithError$290(this.arg$1, (Throwable) obj);
    }
}
