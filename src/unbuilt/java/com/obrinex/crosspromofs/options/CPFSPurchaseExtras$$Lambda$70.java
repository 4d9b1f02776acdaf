/*
 * Maps a Throwable to a result through a static CPFSPurchaseExtras method, passing the captured
 * extras object along, in RxJava Function form.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$70 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$70(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * A fresh instance per call, holding its extras reference for life.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$70(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // A non-Throwable input throws ClassCastException before the target runs.
        return CPFSPurchaseExtras._lambda$inAppRestoreDidComplete$308(this.arg$1, (Throwable) obj);
    }
}
