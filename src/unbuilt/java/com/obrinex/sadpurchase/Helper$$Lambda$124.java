/*
 * Adapts Helper._lambda$null$106 to a stateless RxJava Function that maps a BillingResult to
 * Helper's result.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Function;

final class Helper$$Lambda$124 implements Function {
    private static final Helper$$Lambda$124 instance = new Helper$$Lambda$124();

    private Helper$$Lambda$124() {
    }

    /**
     * Returns the same shared instance each time.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object object) {
        return Helper._lambda$null$106((BillingResult)object);
    }
}
