/*
 * Binds a CPFSPurchaseExtras instance into an RxJava Consumer that passes each accepted Throwable,
 * with that instance, to _lambda$restoreFailedWithError$292.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$54 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$54(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Builds a new wrapper on every call.
     */
    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$54(extras);
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$restoreFailedWithError$292(this.arg$1, (Throwable) obj);
    }
}
