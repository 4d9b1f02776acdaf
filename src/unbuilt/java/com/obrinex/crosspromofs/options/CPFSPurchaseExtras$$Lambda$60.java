/*
 * Binds a CPFSPurchaseExtras instance into an RxJava Consumer that sends each accepted Throwable,
 * with that instance, to _lambda$subscriptionRestoreDidComplete$298.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$60 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$60(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$60(extras);
    }

    /**
     * The Throwable cast fails with ClassCastException for other types.
     */
    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$subscriptionRestoreDidComplete$298(this.arg$1, (Throwable) obj);
    }
}
