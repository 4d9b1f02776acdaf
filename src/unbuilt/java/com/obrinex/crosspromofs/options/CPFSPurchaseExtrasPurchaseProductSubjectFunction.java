/*
 * Maps an incoming PublishSubject to a result by calling
 * CPFSPurchaseExtras._lambda$purchaseProduct$253, passing along the CPFSPurchaseExtras instance
 * captured when create built this RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class CPFSPurchaseExtrasPurchaseProductSubjectFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasPurchaseProductSubjectFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasPurchaseProductSubjectFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The captured instance goes first, matching the static method's parameter order.
        return CPFSPurchaseExtras._lambda$purchaseProduct$253(extras, (PublishSubject) o);
    }
}
