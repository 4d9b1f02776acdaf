/*
 * Adapts an RxJava Function that maps a Throwable, together with the captured NativePurchaseExtras
 * instance, to the result of the static _lambda$updateStatusDidComplete$39.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class UpdateStatusDidCompleteErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    private UpdateStatusDidCompleteErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(NativePurchaseExtras extras) {
        return new UpdateStatusDidCompleteErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The handler's return value becomes the item emitted downstream.
        return NativePurchaseExtras._lambda$updateStatusDidComplete$39(extras,
                (Throwable) o);
    }
}
