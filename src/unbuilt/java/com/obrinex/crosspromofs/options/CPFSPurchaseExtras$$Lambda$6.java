/*
 * Binds a CPFSPurchaseExtras instance into an RxJava Consumer that hands each accepted Throwable,
 * with that instance, to _lambda$updatePurchaseStatus$244.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$6 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$6(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$6(extras);
    }

    /**
     * Returns nothing; any effect comes from the helper.
     */
    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$updatePurchaseStatus$244(this.arg$1, (Throwable) obj);
    }
}
