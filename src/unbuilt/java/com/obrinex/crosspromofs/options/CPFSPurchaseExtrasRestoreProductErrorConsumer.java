/*
 * Forwards each Throwable, with the CPFSPurchaseExtras instance fixed at create time, to
 * CPFSPurchaseExtras._lambda$restoreProduct$250 as an RxJava Consumer.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasRestoreProductErrorConsumer implements Consumer {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasRestoreProductErrorConsumer(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasRestoreProductErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast requires a Throwable; anything else throws ClassCastException.
        CPFSPurchaseExtras._lambda$restoreProduct$250(extras, (Throwable) o);
    }
}
