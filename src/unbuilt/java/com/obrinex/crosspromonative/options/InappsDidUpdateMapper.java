/*
 * RxJava Function that maps each emitted Map through a static NativePurchaseExtras method, keeping
 * no state itself.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class InappsDidUpdateMapper implements Function {

    /**
     * With no fields, one shared instance is enough for every lambdaFactory$ call.
     */
    private static final InappsDidUpdateMapper instance = new InappsDidUpdateMapper();
    private InappsDidUpdateMapper() { }
    public static Function lambdaFactory$() { return instance; }

    /**
     * The cast throws ClassCastException when the value is not a Map.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inappsDidUpdate$85((Map) value);
    }

}
