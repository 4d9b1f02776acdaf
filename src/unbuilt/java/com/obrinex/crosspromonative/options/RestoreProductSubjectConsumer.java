/*
 * Stateless RxJava consumer that hands each received PublishSubject to
 * NativePurchaseExtras._lambda$restoreProduct$10 without binding any extras instance.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class RestoreProductSubjectConsumer implements Consumer {
    private static final RestoreProductSubjectConsumer instance = new RestoreProductSubjectConsumer();

    // This prevents anyone else from creating instances of this class!
    private RestoreProductSubjectConsumer() {
    }

    /**
     * The same static instance is returned every time, and sharing it works because the class has
     * no instance fields.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$restoreProduct$10((PublishSubject) event);
    }
}
