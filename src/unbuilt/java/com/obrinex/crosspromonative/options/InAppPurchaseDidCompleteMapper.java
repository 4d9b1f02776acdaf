/*
 * RxJava Function mapping each emitted Map to the result of a static NativePurchaseExtras method,
 * with no state of its own.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class InAppPurchaseDidCompleteMapper implements Function {

    /**
     * Because it holds no state, lambdaFactory$ reuses this single instance for every caller.
     */
    private static final InAppPurchaseDidCompleteMapper instance = new InAppPurchaseDidCompleteMapper();
    private InAppPurchaseDidCompleteMapper() { }
    public static Function lambdaFactory$() { return instance; }

    /**
     * Values that are not Maps make the cast throw ClassCastException.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inAppPurchaseDidComplete$73((Map) value);
    }

}
