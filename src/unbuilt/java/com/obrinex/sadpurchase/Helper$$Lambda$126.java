/*
 * Adapts Helper._lambda$null$108 to an RxJava Function that maps each Integer together with one
 * PurchaseProduct fixed at construction.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

final class Helper$$Lambda$126 implements Function {
    private final PurchaseProduct arg$1;

    private Helper$$Lambda$126(PurchaseProduct purchaseProduct) {
        this.arg$1 = purchaseProduct;
    }

    public static Function lambdaFactory$(PurchaseProduct purchaseProduct) {
        return new Helper$$Lambda$126(purchaseProduct);
    }

    /**
     * The held product is passed before the Integer; non-Integer inputs fail the cast.
     */
    public Object apply(Object object) {
        return Helper._lambda$null$108(this.arg$1, (Integer)object);
    }
}
