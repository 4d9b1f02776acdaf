/*
 * Hands each PublishSubject it receives to CPFSPurchaseExtras._lambda$restoreProduct$249 as a
 * stateless RxJava Consumer, whose one shared instance create returns.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class CPFSPurchaseExtrasRestoreProductSubjectConsumer implements Consumer {
    private static final CPFSPurchaseExtrasRestoreProductSubjectConsumer instance = new CPFSPurchaseExtrasRestoreProductSubjectConsumer();

    private CPFSPurchaseExtrasRestoreProductSubjectConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A non-PublishSubject argument fails the cast before delegation.
        CPFSPurchaseExtras._lambda$restoreProduct$249((PublishSubject) o);
    }
}
