/*
 * Adapts Helper._lambda$null$103 to an RxJava Function that holds two PurchaseProduct values and
 * maps each incoming List with them.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

import java.util.List;

final class Helper$$Lambda$121 implements Function {
    private final PurchaseProduct arg$1;
    private final PurchaseProduct arg$2;

    /**
     * The two products keep the order given here, and that order is passed on to Helper.
     */
    private Helper$$Lambda$121(PurchaseProduct purchaseProduct, PurchaseProduct purchaseProduct2) {
        this.arg$1 = purchaseProduct;
        this.arg$2 = purchaseProduct2;
    }

    public static Function lambdaFactory$(PurchaseProduct purchaseProduct, PurchaseProduct purchaseProduct2) {
        return new Helper$$Lambda$121(purchaseProduct, purchaseProduct2);
    }

    /**
     * A non-List input throws ClassCastException before Helper is called.
     */
    public Object apply(Object object) {
        return Helper._lambda$null$103(this.arg$1, this.arg$2, (List) object);
    }
}
