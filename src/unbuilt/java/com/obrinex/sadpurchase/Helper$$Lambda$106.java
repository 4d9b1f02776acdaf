/*
 * Adapts Helper._lambda$queryPurchases$138 to an RxJava Function that maps a
 * Purchase.PurchasesResult from the billing client library, using a bound Helper.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Function;

final class Helper$$Lambda$106 implements Function {
    private final Helper arg$1;

    private Helper$$Lambda$106(Helper helper) {
        this.arg$1 = helper;
    }

    public static Function lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$106(helper);
    }

    /**
     * Only Purchase.PurchasesResult inputs pass the cast.
     */
    public Object apply(Object object) {
        return Helper._lambda$queryPurchases$138(this.arg$1, (Purchase.PurchasesResult) object);
    }
}
