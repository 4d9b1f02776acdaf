/*
 * Builds an RxJava Function bound to one Helper instance that maps each BillingResult through a
 * static Helper method and returns its result.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Function;

final class Helper$$Lambda$20 implements Function {
    private final Helper arg$1;

    private Helper$$Lambda$20(Helper helper) {
        this.arg$1 = helper;
    }

    public static Function lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$20(helper);
    }

    /**
     * Emitted items must be BillingResult.
     */
    public Object apply(Object obj) throws Exception {
        return Helper._lambda$new$34(this.arg$1, (BillingResult) obj);
    }
}
