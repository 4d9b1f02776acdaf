/*
 * Maps an incoming Observable to a result via
 * CPFSPurchaseExtras._lambda$updateStatusDidComplete$277, passing the CPFSPurchaseExtras instance
 * bound when create built this RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasUpdateStatusDidCompleteObservableFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasUpdateStatusDidCompleteObservableFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call returns a fresh adapter; none is cached, unlike the stateless Map adapters.
     */
    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasUpdateStatusDidCompleteObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Anything other than an Observable fails the cast.
        return CPFSPurchaseExtras._lambda$updateStatusDidComplete$277(extras, (Observable) o);
    }
}
