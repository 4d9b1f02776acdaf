/*
 * Forwards each Throwable, along with the captured CPFSPurchaseExtras, to a static handler through
 * RxJava's Consumer interface.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$84 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$84(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * A fresh instance per call, tied for life to these extras.
     */
    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$84(extras);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // The cast rejects non-Throwable input, and handler exceptions propagate out.
        CPFSPurchaseExtras._lambda$subscriptionsDidUpdate$322(this.arg$1, (Throwable) obj);
    }
}
