/*
 * Maps a Throwable to a result for RxJava through
 * CPFSPurchaseExtras._lambda$updatePurchaseProduct$260, passing along the CPFSPurchaseExtras
 * instance captured by create.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasUpdatePurchaseProductErrorFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasUpdatePurchaseProductErrorFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Every call makes a new adapter bound to the given instance.
     */
    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasUpdatePurchaseProductErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$updatePurchaseProduct$260(extras, (Throwable) o);
    }
}
