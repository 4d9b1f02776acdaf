/*
 * Adapts an RxJava Function that maps a Throwable, together with the captured NativePurchaseExtras
 * instance, to the result of the static _lambda$inAppRestoreDidComplete$69.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class InAppRestoreErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    private InAppRestoreErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(NativePurchaseExtras extras) {
        return new InAppRestoreErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The argument must be a Throwable, or the cast throws.
        return NativePurchaseExtras._lambda$inAppRestoreDidComplete$69(extras,
                (Throwable) o);
    }
}
