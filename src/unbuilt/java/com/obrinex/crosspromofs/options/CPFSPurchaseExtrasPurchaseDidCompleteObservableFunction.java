/*
 * Adapts an RxJava Function that maps an incoming Observable to a result through
 * CPFSPurchaseExtras._lambda$purchaseDidComplete$271, supplying the CPFSPurchaseExtras instance
 * bound in create.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasPurchaseDidCompleteObservableFunction implements Function {
    /**
     * Bound once per create call, so each call yields a fresh adapter tied to that instance.
     */
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasPurchaseDidCompleteObservableFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasPurchaseDidCompleteObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$purchaseDidComplete$271(extras, (Observable) o);
    }
}
