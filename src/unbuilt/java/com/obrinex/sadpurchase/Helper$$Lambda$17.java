/*
 * Provides one shared RxJava Predicate that decides for each BillingResult by calling a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$17 implements Predicate {
    private static final Helper$$Lambda$17 instance = new Helper$$Lambda$17();

    private Helper$$Lambda$17() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * The Helper method's boolean is returned unchanged.
     */
    public boolean test(Object obj) throws Exception {
        return Helper._lambda$new$29((BillingResult) obj);
    }
}
