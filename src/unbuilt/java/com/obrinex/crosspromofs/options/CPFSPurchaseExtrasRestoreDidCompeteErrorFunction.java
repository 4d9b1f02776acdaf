/*
 * Turns a Throwable into a result for RxJava by delegating to
 * CPFSPurchaseExtras._lambda$restoreDidCompete$266, supplying the CPFSPurchaseExtras instance
 * bound at create time.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasRestoreDidCompeteErrorFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasRestoreDidCompeteErrorFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Unlike the stateless adapters, each call allocates a new object holding the given instance.
     */
    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasRestoreDidCompeteErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$restoreDidCompete$266(extras, (Throwable) o);
    }
}
