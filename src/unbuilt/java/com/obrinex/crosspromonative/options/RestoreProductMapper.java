/*
 * RxJava Function that maps each Map through a static NativePurchaseExtras method and holds no
 * state of its own.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class RestoreProductMapper implements Function {

    /**
     * lambdaFactory$ reuses this one instance, since the adapter has no fields.
     */
    private static final RestoreProductMapper instance = new RestoreProductMapper();
    private RestoreProductMapper() { }
    public static Function lambdaFactory$() { return instance; }

    /**
     * A value that is not a Map fails the cast with ClassCastException.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$restoreProduct$7((Map) value);
    }

}
