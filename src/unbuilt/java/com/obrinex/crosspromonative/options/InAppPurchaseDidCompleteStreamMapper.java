/*
 * RxJava Function that maps an Observable to the result of a static NativePurchaseExtras method,
 * which also receives the extras object captured when this adapter was made.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class InAppPurchaseDidCompleteStreamMapper implements Function {

    private final NativePurchaseExtras extras;
    private InAppPurchaseDidCompleteStreamMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * A new adapter is created per call so each keeps the extras instance it was given.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new InAppPurchaseDidCompleteStreamMapper(extras); }

    /**
     * The cast requires an Observable input.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inAppPurchaseDidComplete$74(this.extras, (Observable) value);
    }

}
