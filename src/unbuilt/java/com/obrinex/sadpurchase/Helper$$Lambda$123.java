/*
 * Adapts Helper._lambda$null$105 to an RxJava Function that maps a BillingFlowParams through a
 * bound Helper.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.BillingFlowParams;

import io.reactivex.functions.Function;

final class Helper$$Lambda$123 implements Function {
    private final Helper arg$1;

    private Helper$$Lambda$123(Helper helper) {
        this.arg$1 = helper;
    }

    /**
     * Builds a new wrapper on every call around the given Helper.
     */
    public static Function lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$123(helper);
    }

    public Object apply(Object object) {
        return Helper._lambda$null$105(this.arg$1, (BillingFlowParams)object);
    }
}
