/*
 * Adapts an RxJava Consumer so each error it receives is passed, with the captured
 * CPFSPurchaseExtras instance, to that class's static _lambda$purchaseDidComplete$274 handler.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasPurchaseDidCompleteErrorConsumer implements Consumer {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasPurchaseDidCompleteErrorConsumer(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasPurchaseDidCompleteErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if anything other than a Throwable arrives.
        CPFSPurchaseExtras._lambda$purchaseDidComplete$274(extras, (Throwable) o);
    }
}
