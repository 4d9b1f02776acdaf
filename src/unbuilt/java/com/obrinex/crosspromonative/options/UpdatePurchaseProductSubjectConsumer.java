/*
 * Stateless RxJava consumer that passes each received BehaviorSubject to
 * NativePurchaseExtras._lambda$updatePurchaseProduct$22. Unlike the purchase and restore subject
 * consumers, it expects a BehaviorSubject rather than a PublishSubject.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

final class UpdatePurchaseProductSubjectConsumer implements Consumer {
    private static final UpdatePurchaseProductSubjectConsumer instance = new UpdatePurchaseProductSubjectConsumer();

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseProductSubjectConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Any other event type fails the cast with ClassCastException before the handler runs.
     */
    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$updatePurchaseProduct$22((BehaviorSubject) event);
    }
}
