/*
 * Adapts Helper._lambda$createPurchaseStatus$133 to an RxJava Consumer of PurchaseStatus values,
 * bound to one Helper.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$102 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$102(Helper helper) {
        this.arg$1 = helper;
    }

    /**
     * Builds a fresh wrapper on every call; nothing is cached, unlike the stateless adapters that
     * share one instance.
     */
    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$102(helper);
    }

    public void accept(Object object) {
        Helper._lambda$createPurchaseStatus$133(this.arg$1, (PurchaseStatus) object);
    }
}
