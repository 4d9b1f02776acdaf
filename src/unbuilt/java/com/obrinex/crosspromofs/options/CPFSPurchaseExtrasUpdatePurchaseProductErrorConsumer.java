/*
 * Acts as an RxJava error Consumer that forwards every Throwable, together with the
 * CPFSPurchaseExtras instance bound at create time, to
 * CPFSPurchaseExtras._lambda$updatePurchaseProduct$262.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasUpdatePurchaseProductErrorConsumer implements Consumer {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasUpdatePurchaseProductErrorConsumer(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasUpdatePurchaseProductErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Nothing is returned; exceptions thrown here reach the RxJava caller.
        CPFSPurchaseExtras._lambda$updatePurchaseProduct$262(extras, (Throwable) o);
    }
}
