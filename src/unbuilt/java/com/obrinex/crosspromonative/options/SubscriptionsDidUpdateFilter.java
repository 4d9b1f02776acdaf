/*
 * RxJava Predicate that decides whether each emitted Map passes, by delegating the test to a
 * static NativePurchaseExtras method.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class SubscriptionsDidUpdateFilter implements Predicate {

    /**
     * Holds no state, so this one shared instance serves every lambdaFactory$ call.
     */
    private static final SubscriptionsDidUpdateFilter instance = new SubscriptionsDidUpdateFilter();
    private SubscriptionsDidUpdateFilter() { }
    public static Predicate lambdaFactory$() { return instance; }

    /**
     * A value that is not a Map fails the cast with ClassCastException.
     */
    public boolean test(Object value) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionsDidUpdate$78((Map) value);
    }

}
