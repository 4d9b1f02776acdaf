/*
 * Maps a Throwable to a value through NativePurchaseExtras._lambda$restoreProduct$9 for use as an
 * RxJava Function, supplying the extras captured at construction.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class RestoreProductErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private RestoreProductErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new RestoreProductErrorFunction(extras);
    }

    /**
     * The event is cast to Throwable first, so another type throws ClassCastException before the
     * handler runs.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$restoreProduct$9(extras, (Throwable) event);
    }
}
