/*
 * Maps an incoming Observable to a result via CPFSPurchaseExtras._lambda$restoreDidCompete$265,
 * handing it the CPFSPurchaseExtras instance that create bound into this RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtrasRestoreDidCompeteObservableFunction implements Function {
    /**
     * Set once by the constructor and never reassigned.
     */
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasRestoreDidCompeteObservableFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasRestoreDidCompeteObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$restoreDidCompete$265(extras, (Observable) o);
    }
}
