/*
 * RxJava Function that turns a Throwable into whatever the static NativePurchaseExtras handler
 * returns for it, using the extras object captured at construction.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class InAppPurchaseDidCompleteErrorMapper implements Function {

    private final NativePurchaseExtras extras;
    private InAppPurchaseDidCompleteErrorMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Each call returns a fresh adapter, so two callers with different extras never share state.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new InAppPurchaseDidCompleteErrorMapper(extras); }

    /**
     * The cast throws ClassCastException for values that are not Throwables.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inAppPurchaseDidComplete$75(this.extras, (Throwable) value);
    }

}
