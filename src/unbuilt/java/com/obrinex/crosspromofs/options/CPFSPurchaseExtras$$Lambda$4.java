/*
 * Wraps a CPFSPurchaseExtras instance as an RxJava Function that hands each Throwable it receives,
 * together with that instance, to the static helper _lambda$updatePurchaseStatus$242.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$4 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$4(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$4(extras);
    }

    /**
     * The cast fails with ClassCastException for non-Throwable input.
     */
    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$updatePurchaseStatus$242(this.arg$1, (Throwable) obj);
    }
}
