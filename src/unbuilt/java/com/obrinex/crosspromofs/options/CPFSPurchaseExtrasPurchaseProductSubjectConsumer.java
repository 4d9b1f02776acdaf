/*
 * Feeds each PublishSubject it receives into CPFSPurchaseExtras._lambda$purchaseProduct$255 as an
 * RxJava Consumer; having no fields, it is shared through a single instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class CPFSPurchaseExtrasPurchaseProductSubjectConsumer implements Consumer {
    private static final CPFSPurchaseExtrasPurchaseProductSubjectConsumer instance = new CPFSPurchaseExtrasPurchaseProductSubjectConsumer();

    private CPFSPurchaseExtrasPurchaseProductSubjectConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The argument must be a PublishSubject, or the cast fails before delegation.
        CPFSPurchaseExtras._lambda$purchaseProduct$255((PublishSubject) o);
    }
}
