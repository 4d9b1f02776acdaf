/*
 * RxJava function that turns a received Observable into a result computed by
 * NativePurchaseExtras._lambda$purchaseDidComplete$32, using the extras object bound when the
 * function was made.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PurchaseDidCompleteObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private PurchaseDidCompleteObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new PurchaseDidCompleteObservableFunction(extras);
    }

    /**
     * The event must be an Observable, or the cast throws ClassCastException before the handler
     * runs.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$purchaseDidComplete$32(extras, (Observable) event);
    }
}
