/*
 * Binds a CPFSPurchaseExtras instance into an RxJava Consumer that passes each accepted Throwable,
 * with that instance, to _lambda$subscriptionsPurchaseDidComplete$304.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$66 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$66(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Creates a new wrapper on each call.
     */
    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$66(extras);
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$subscriptionsPurchaseDidComplete$304(this.arg$1, (Throwable) obj);
    }
}
