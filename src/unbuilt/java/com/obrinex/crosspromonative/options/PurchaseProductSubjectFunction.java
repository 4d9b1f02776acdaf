/*
 * RxJava function that takes a PublishSubject and returns whatever
 * NativePurchaseExtras._lambda$purchaseProduct$14 produces for it, together with the extras object
 * bound at creation.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class PurchaseProductSubjectFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private PurchaseProductSubjectFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call yields a new function tied to the given extras, unlike the shared singleton
     * consumers in this package.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new PurchaseProductSubjectFunction(extras);
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseProduct$14(extras, (PublishSubject) event);
    }
}
