/*
 * Maps an incoming PublishSubject to a result by calling
 * CPFSPurchaseExtras._lambda$updatePurchaseStatus$241 with the CPFSPurchaseExtras instance
 * captured when create built this RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class CPFSPurchaseExtrasUpdatePurchaseStatusSubjectFunction implements Function {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasUpdatePurchaseStatusSubjectFunction(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasUpdatePurchaseStatusSubjectFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The cast requires a PublishSubject; other arguments throw ClassCastException.
        return CPFSPurchaseExtras._lambda$updatePurchaseStatus$241(extras, (PublishSubject) o);
    }
}
