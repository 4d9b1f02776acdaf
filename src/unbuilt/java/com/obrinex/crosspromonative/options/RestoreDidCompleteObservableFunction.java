/*
 * RxJava function mapping a received Observable to the result of
 * NativePurchaseExtras._lambda$restoreDidCompete$26, called with the extras object bound when this
 * function was created.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RestoreDidCompleteObservableFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private RestoreDidCompleteObservableFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new RestoreDidCompleteObservableFunction(extras);
    }

    /**
     * Exceptions from the handler leave apply unchanged, as its signature permits any Exception.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$restoreDidCompete$26(extras, (Observable) event);
    }
}
