/*
 * Derives a result from each Throwable through a static CPFSPurchaseExtras method bound to the
 * captured extras, as an RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$88 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$88(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Allocates one instance per call, fixed to this extras reference.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$88(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // The cast throws ClassCastException when the input is not a Throwable.
        return CPFSPurchaseExtras._lambda$inappsDidUpdate$326(this.arg$1, (Throwable) obj);
    }
}
