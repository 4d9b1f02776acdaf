/*
 * Adapts Helper._lambda$getPuchaseProductAndPurchasePair$132 to an RxJava Function that maps each
 * Purchase using the PurchaseProduct fixed at construction.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

final class Helper$$Lambda$101 implements Function {
    private final PurchaseProduct arg$1;

    private Helper$$Lambda$101(PurchaseProduct purchaseProduct) {
        this.arg$1 = purchaseProduct;
    }

    public static Function lambdaFactory$(PurchaseProduct purchaseProduct) {
        return new Helper$$Lambda$101(purchaseProduct);
    }

    /**
     * Helper receives the held PurchaseProduct first and the Purchase second; a non-Purchase item
     * fails the cast.
     */
    public Object apply(Object obj) {
        return Helper._lambda$getPuchaseProductAndPurchasePair$132(this.arg$1, (Purchase) obj);
    }
}
