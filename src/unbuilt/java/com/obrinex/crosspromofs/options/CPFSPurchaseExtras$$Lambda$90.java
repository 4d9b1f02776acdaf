/*
 * Sends each Throwable, together with the captured CPFSPurchaseExtras, to a static handler as an
 * RxJava Consumer.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$90 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$90(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * A new instance is made for each call, holding these extras.
     */
    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$90(extras);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // A non-Throwable fails the cast, and handler exceptions escape accept.
        CPFSPurchaseExtras._lambda$inappsDidUpdate$328(this.arg$1, (Throwable) obj);
    }
}
