/*
 * Delivers each Throwable, with the captured CPFSPurchaseExtras, to a static handler in the form
 * of an RxJava Consumer.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$78 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$78(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * A new instance is made per call, holding this extras reference.
     */
    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$78(extras);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Exceptions thrown by the handler propagate out of accept unchanged.
        CPFSPurchaseExtras._lambda$inAppPurchaseDidComplete$316(this.arg$1, (Throwable) obj);
    }
}
