/*
 * RxJava Function that turns each Throwable into the result of a static NativePurchaseExtras
 * method, which also gets the captured extras object.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class InappsDidUpdateErrorMapper implements Function {

    private final NativePurchaseExtras extras;
    private InappsDidUpdateErrorMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * A new adapter per call keeps each caller's extras separate.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new InappsDidUpdateErrorMapper(extras); }

    /**
     * Values that are not Throwables fail the cast with ClassCastException.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inappsDidUpdate$87(this.extras, (Throwable) value);
    }

}
