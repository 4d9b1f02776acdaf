/*
 * RxJava function that takes a PublishSubject and returns the result of
 * NativePurchaseExtras._lambda$updatePurchaseStatus$2, called with the extras object bound when
 * this function was created.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class UpdatePurchaseStatusSubjectFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseStatusSubjectFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new UpdatePurchaseStatusSubjectFunction(extras);
    }

    /**
     * The cast to PublishSubject throws ClassCastException for other event types before the
     * handler runs.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseStatus$2(extras, (PublishSubject) event);
    }
}
