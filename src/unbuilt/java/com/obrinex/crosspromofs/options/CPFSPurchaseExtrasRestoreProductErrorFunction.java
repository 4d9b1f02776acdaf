/*
 * Converts a Throwable into a result for RxJava by calling
 * CPFSPurchaseExtras._lambda$restoreProduct$248 with the CPFSPurchaseExtras instance captured in
 * create.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasRestoreProductErrorFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasRestoreProductErrorFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasRestoreProductErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The static method's return value is handed back unchanged.
        return CPFSPurchaseExtras._lambda$restoreProduct$248(extras, (Throwable) o);
    }
}
