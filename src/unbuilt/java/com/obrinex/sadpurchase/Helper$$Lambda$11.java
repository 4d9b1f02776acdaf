/*
 * Adapts Helper._lambda$new$22 to an RxJava Consumer of PurchaseProduct values bound to one
 * Helper.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$11 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$11(Helper billingUtilsNew) {
        this.arg$1 = billingUtilsNew;
    }

    public static Consumer lambdaFactory$(Helper billingUtilsNew) {
        return new Helper$$Lambda$11(billingUtilsNew);
    }

    /**
     * The Helper captured at construction is passed first; a non-PurchaseProduct item fails the
     * cast.
     */
    public void accept(Object obj) {
        Helper._lambda$new$22(this.arg$1, (PurchaseProduct) obj);
    }
}
