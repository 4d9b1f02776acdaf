/*
 * Adapts Helper._lambda$getPuchaseProductAndPurchasePair$131 to an RxJava Predicate bound to one
 * PurchaseProduct, so a stream of Purchase items can be filtered against it.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$100 implements Predicate {
    private final PurchaseProduct arg$1;

    private Helper$$Lambda$100(PurchaseProduct purchaseProduct) {
        this.arg$1 = purchaseProduct;
    }

    public static Predicate lambdaFactory$(PurchaseProduct purchaseProduct) {
        return new Helper$$Lambda$100(purchaseProduct);
    }

    @Override
    public boolean test(Object object) {
        return Helper._lambda$getPuchaseProductAndPurchasePair$131(this.arg$1, (Purchase)object);
    }
}
