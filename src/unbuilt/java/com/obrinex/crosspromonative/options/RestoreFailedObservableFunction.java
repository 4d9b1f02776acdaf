/*
 * Adapts an RxJava Function that maps an Observable, together with the captured
 * NativePurchaseExtras instance, to the result of the static _lambda$restoreFailedWithError$50.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RestoreFailedObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    private RestoreFailedObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call makes a new instance, because it holds its own extras reference.
     */
    public static Function create(NativePurchaseExtras extras) {
        return new RestoreFailedObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$restoreFailedWithError$50(extras,
                (Observable) o);
    }
}
