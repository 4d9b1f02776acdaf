/*
 * RxJava Function that maps an Observable to the result of a static NativePurchaseExtras method,
 * which also receives the extras object captured at construction.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class InappsDidUpdateStreamMapper implements Function {

    private final NativePurchaseExtras extras;
    private InappsDidUpdateStreamMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Each call makes a new adapter, so every adapter keeps the extras instance it was given.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new InappsDidUpdateStreamMapper(extras); }

    /**
     * Input must be an Observable, otherwise the cast throws.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inappsDidUpdate$86(this.extras, (Observable) value);
    }

}
