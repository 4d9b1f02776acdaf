/*
 * Supplies one shared RxJava Predicate that filters BillingResult values by delegating the test to
 * a static Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$14 implements Predicate {
    private static final Helper$$Lambda$14 instance = new Helper$$Lambda$14();

    private Helper$$Lambda$14() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * Any item that is not a BillingResult makes the cast throw.
     */
    public boolean test(Object obj) throws Exception {
        return Helper._lambda$new$25((BillingResult) obj);
    }
}
