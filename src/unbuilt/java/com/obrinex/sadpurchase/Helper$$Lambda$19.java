/*
 * Builds an RxJava Consumer bound to one Helper instance that forwards each BillingResult, with
 * that Helper, to a static Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$19 implements Consumer {
    private final Helper arg$1;

    /**
     * Holds the Helper passed to the factory.
     */
    private Helper$$Lambda$19(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$19(helper);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$31(this.arg$1, (BillingResult) obj);
    }
}
