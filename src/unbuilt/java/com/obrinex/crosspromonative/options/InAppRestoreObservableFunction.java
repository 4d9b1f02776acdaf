/*
 * Adapts an RxJava Function that maps an Observable, together with the captured
 * NativePurchaseExtras instance, to the result of the static _lambda$inAppRestoreDidComplete$68.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class InAppRestoreObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    private InAppRestoreObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Makes a fresh wrapper on each call, since the extras reference differs per caller.
     */
    public static Function create(NativePurchaseExtras extras) {
        return new InAppRestoreObservableFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$inAppRestoreDidComplete$68(extras,
                (Observable) o);
    }
}
