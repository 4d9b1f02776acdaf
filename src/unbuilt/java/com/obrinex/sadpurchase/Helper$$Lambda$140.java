/*
 * Builds an RxJava Consumer that receives a HashMap and hands it, with a captured Helper and
 * BillingResult, to a static Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

final class Helper$$Lambda$140 implements Consumer {
    private final Helper arg$1;
    private final BillingResult arg$2;

    /**
     * Both captured values stay fixed, so a different BillingResult needs a new instance.
     */
    private Helper$$Lambda$140(Helper helper, BillingResult billingResult) {
        this.arg$1 = helper;
        this.arg$2 = billingResult;
    }

    public static Consumer lambdaFactory$(Helper helper, BillingResult billingResult) {
        return new Helper$$Lambda$140(helper, billingResult);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$null$26(this.arg$1, this.arg$2, (HashMap) obj);
    }
}
