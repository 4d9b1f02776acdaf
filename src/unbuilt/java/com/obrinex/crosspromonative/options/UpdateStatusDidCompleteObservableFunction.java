/*
 * RxJava function turning a received Observable into the result of
 * NativePurchaseExtras._lambda$updateStatusDidComplete$38, called with the extras object bound at
 * creation time.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class UpdateStatusDidCompleteObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private UpdateStatusDidCompleteObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Each call returns a new function tied to the given extras, which is stored as passed, even
     * null.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new UpdateStatusDidCompleteObservableFunction(extras);
    }

    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updateStatusDidComplete$38(extras, (Observable) event);
    }
}
