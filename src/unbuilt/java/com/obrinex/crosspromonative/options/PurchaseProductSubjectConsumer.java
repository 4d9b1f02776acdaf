/*
 * Stateless RxJava consumer that receives a PublishSubject and passes it to
 * NativePurchaseExtras._lambda$purchaseProduct$16, with no extras instance bound.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class PurchaseProductSubjectConsumer implements Consumer {
    private static final PurchaseProductSubjectConsumer instance = new PurchaseProductSubjectConsumer();

    // This prevents anyone else from creating instances of this class!
    private PurchaseProductSubjectConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * A non-PublishSubject event fails the cast with ClassCastException before reaching the
     * handler.
     */
    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$purchaseProduct$16((PublishSubject) event);
    }
}
