/*
 * Passes every Throwable it receives, together with the CPFSPurchaseExtras instance fixed at
 * create time, to the static CPFSPurchaseExtras._lambda$purchaseProduct$256, acting as an RxJava
 * Consumer.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasPurchaseProductErrorConsumer implements Consumer {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasPurchaseProductErrorConsumer(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasPurchaseProductErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Nothing is returned; any exception thrown here goes back to RxJava.
        CPFSPurchaseExtras._lambda$purchaseProduct$256(extras, (Throwable) o);
    }
}
