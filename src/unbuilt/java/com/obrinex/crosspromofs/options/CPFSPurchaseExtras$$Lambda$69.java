/*
 * Adapts a static CPFSPurchaseExtras method to RxJava's Function, handing it the captured extras
 * object together with each incoming Observable.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$69 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$69(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Each call builds a new instance bound to the given extras.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$69(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // The result is returned unchanged, and any exception it throws leaves apply.
        return CPFSPurchaseExtras._lambda$inAppRestoreDidComplete$307(this.arg$1, (Observable) obj);
    }
}
