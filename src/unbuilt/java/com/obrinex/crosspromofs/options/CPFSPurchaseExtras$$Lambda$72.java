/*
 * Passes each Throwable, together with the captured CPFSPurchaseExtras, to a static handler,
 * acting as an RxJava Consumer that returns nothing.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$72 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$72(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Builds a new instance per call; the extras reference never changes afterwards.
     */
    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$72(extras);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // The cast fails on any value that is not a Throwable.
        CPFSPurchaseExtras._lambda$inAppRestoreDidComplete$310(this.arg$1, (Throwable) obj);
    }
}
