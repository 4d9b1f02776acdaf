/*
 * Maps an incoming BehaviorSubject to a result through
 * CPFSPurchaseExtras._lambda$updatePurchaseProduct$259, passing the CPFSPurchaseExtras instance
 * that create bound into this RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

final class CPFSPurchaseExtrasUpdatePurchaseProductSubjectFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasUpdatePurchaseProductSubjectFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasUpdatePurchaseProductSubjectFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The cast accepts only a BehaviorSubject; any other argument throws ClassCastException
        // before the static method runs.
        return CPFSPurchaseExtras._lambda$updatePurchaseProduct$259(extras, (BehaviorSubject) o);
    }
}
