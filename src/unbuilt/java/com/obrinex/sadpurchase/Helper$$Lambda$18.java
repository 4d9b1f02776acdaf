/*
 * Provides one shared, stateless RxJava Consumer that forwards each BillingResult to a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$18 implements Consumer {
    private static final Helper$$Lambda$18 instance = new Helper$$Lambda$18();

    private Helper$$Lambda$18() {
    }

    /**
     * Returns the same instance on every call.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$30((BillingResult) obj);
    }
}
