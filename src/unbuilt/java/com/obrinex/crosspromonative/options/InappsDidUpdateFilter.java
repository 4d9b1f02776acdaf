/*
 * RxJava Predicate that accepts or rejects each emitted Map by delegating to a static
 * NativePurchaseExtras method.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class InappsDidUpdateFilter implements Predicate {

    /**
     * Stateless, so lambdaFactory$ returns this single shared instance to every caller.
     */
    private static final InappsDidUpdateFilter instance = new InappsDidUpdateFilter();
    private InappsDidUpdateFilter() { }
    public static Predicate lambdaFactory$() { return instance; }

    /**
     * Non-Map values fail the cast with ClassCastException.
     */
    public boolean test(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inappsDidUpdate$84((Map) value);
    }

}
