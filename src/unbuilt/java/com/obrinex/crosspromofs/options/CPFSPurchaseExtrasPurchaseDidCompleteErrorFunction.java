/*
 * Adapts an RxJava Function that turns an incoming Throwable into a result by calling
 * CPFSPurchaseExtras._lambda$purchaseDidComplete$272 with the CPFSPurchaseExtras instance captured
 * at create time.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasPurchaseDidCompleteErrorFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasPurchaseDidCompleteErrorFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasPurchaseDidCompleteErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Whatever the static method returns or throws passes straight back to RxJava.
        return CPFSPurchaseExtras._lambda$purchaseDidComplete$272(extras, (Throwable) o);
    }
}
