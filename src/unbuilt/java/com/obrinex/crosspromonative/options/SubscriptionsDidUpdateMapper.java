/*
 * RxJava Function that maps each emitted Map through a static NativePurchaseExtras method without
 * keeping any state.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class SubscriptionsDidUpdateMapper implements Function {

    /**
     * Since there are no fields, lambdaFactory$ returns this single instance to every caller.
     */
    private static final SubscriptionsDidUpdateMapper instance = new SubscriptionsDidUpdateMapper();
    private SubscriptionsDidUpdateMapper() { }
    public static Function lambdaFactory$() { return instance; }

    /**
     * The cast throws ClassCastException when the value is not a Map.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsDidUpdate$79((Map) value);
    }

}
