/*
 * RxJava Predicate that decides whether an emitted Map passes, by delegating the test to a static
 * NativePurchaseExtras method.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class InAppPurchaseDidCompleteFilter implements Predicate {

    /**
     * No fields, so this one shared instance is returned by every lambdaFactory$ call.
     */
    private static final InAppPurchaseDidCompleteFilter instance = new InAppPurchaseDidCompleteFilter();
    private InAppPurchaseDidCompleteFilter() { }
    public static Predicate lambdaFactory$() { return instance; }

    /**
     * A value that is not a Map fails here with ClassCastException.
     */
    public boolean test(Object value) throws Exception {
        return NativePurchaseExtras._lambda$inAppPurchaseDidComplete$72((Map) value);
    }

}
