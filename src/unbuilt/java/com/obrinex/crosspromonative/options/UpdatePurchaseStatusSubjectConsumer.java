/*
 * A stateless RxJava Consumer that hands each received PublishSubject to
 * NativePurchaseExtras._lambda$updatePurchaseStatus$4.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class UpdatePurchaseStatusSubjectConsumer implements Consumer {
    private static final UpdatePurchaseStatusSubjectConsumer instance =
            new UpdatePurchaseStatusSubjectConsumer();

    private UpdatePurchaseStatusSubjectConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The argument must be a PublishSubject; a plain Observable or any other type fails this
        // cast.
        NativePurchaseExtras._lambda$updatePurchaseStatus$4((PublishSubject) o);
    }
}
