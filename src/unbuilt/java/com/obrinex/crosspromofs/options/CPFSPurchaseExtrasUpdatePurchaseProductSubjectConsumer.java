/*
 * Passes each BehaviorSubject it receives to CPFSPurchaseExtras._lambda$updatePurchaseProduct$261
 * as an RxJava Consumer; it holds no state, so create always returns the same instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

final class CPFSPurchaseExtrasUpdatePurchaseProductSubjectConsumer implements Consumer {
    private static final CPFSPurchaseExtrasUpdatePurchaseProductSubjectConsumer instance = new CPFSPurchaseExtrasUpdatePurchaseProductSubjectConsumer();

    private CPFSPurchaseExtrasUpdatePurchaseProductSubjectConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unlike the purchase and restore subject consumers, this one expects a BehaviorSubject,
        // so a PublishSubject would fail the cast.
        CPFSPurchaseExtras._lambda$updatePurchaseProduct$261((BehaviorSubject) o);
    }
}
