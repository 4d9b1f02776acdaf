/*
 * Produces a result from each Throwable by calling a static CPFSPurchaseExtras method with the
 * captured extras, as an RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$82 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$82(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Creates a separate instance per call, with the extras reference fixed.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$82(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // A value that is not a Throwable throws ClassCastException before the target runs.
        return CPFSPurchaseExtras._lambda$subscriptionsDidUpdate$320(this.arg$1, (Throwable) obj);
    }
}
