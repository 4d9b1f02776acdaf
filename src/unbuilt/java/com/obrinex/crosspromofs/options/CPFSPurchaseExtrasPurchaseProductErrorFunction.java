/*
 * Implements an RxJava Function that converts a Throwable into a value by delegating to
 * CPFSPurchaseExtras._lambda$purchaseProduct$254 with the captured instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasPurchaseProductErrorFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasPurchaseProductErrorFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call builds a new adapter, so adapters for different CPFSPurchaseExtras instances never
     * share state.
     */
    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasPurchaseProductErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$purchaseProduct$254(extras, (Throwable) o);
    }
}
