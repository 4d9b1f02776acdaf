/*
 * Adapts an RxJava Function that maps a Throwable, together with the captured NativePurchaseExtras
 * instance, to the result of the static _lambda$restoreFailedWithError$51.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class RestoreFailedErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    private RestoreFailedErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function create(NativePurchaseExtras extras) {
        return new RestoreFailedErrorFunction(extras);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Whatever the handler returns becomes this operator's output.
        return NativePurchaseExtras._lambda$restoreFailedWithError$51(extras,
                (Throwable) o);
    }
}
