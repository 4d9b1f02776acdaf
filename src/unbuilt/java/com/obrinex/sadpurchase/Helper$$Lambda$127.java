/*
 * Adapts Helper._lambda$null$99 to an RxJava Predicate that tests each SkuDetails against one
 * PurchaseProduct held by the wrapper.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.SkuDetails;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$127 implements Predicate {
    private final PurchaseProduct arg$1;

    private Helper$$Lambda$127(PurchaseProduct purchaseProduct) {
        this.arg$1 = purchaseProduct;
    }

    public static Predicate lambdaFactory$(PurchaseProduct purchaseProduct) {
        return new Helper$$Lambda$127(purchaseProduct);
    }

    @Override
    public boolean test(Object object) {
        return Helper._lambda$null$99(this.arg$1, (SkuDetails)object);
    }
}
