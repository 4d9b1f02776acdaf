/*
 * RxJava function that takes a BehaviorSubject and returns the result of
 * NativePurchaseExtras._lambda$updatePurchaseProduct$20, called with the extras object bound at
 * creation.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

final class UpdatePurchaseProductSubjectFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseProductSubjectFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Builds a new function per call, so the extras it forwards is whichever instance was passed
     * here.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new UpdatePurchaseProductSubjectFunction(extras);
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseProduct$20(extras, (BehaviorSubject) event);
    }
}
