/*
 * Wraps a CPFSPurchaseExtras instance as an RxJava Function that sends each incoming Observable,
 * with that instance, to _lambda$restoreFailedWithError$289 and returns its result.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$51 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$51(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Each call yields a new wrapper tied to the given instance.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$51(extras);
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$restoreFailedWithError$289(this.arg$1, (Observable) obj);
    }
}
