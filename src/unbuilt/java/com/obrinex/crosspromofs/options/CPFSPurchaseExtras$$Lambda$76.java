/*
 * Converts a Throwable into a result via a static CPFSPurchaseExtras method bound to the captured
 * extras, as an RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$76 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$76(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Creates one instance per call, fixed to the given extras object.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$76(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // Any input that is not a Throwable throws ClassCastException before the target runs.
        return CPFSPurchaseExtras._lambda$inAppPurchaseDidComplete$314(this.arg$1, (Throwable) obj);
    }
}
