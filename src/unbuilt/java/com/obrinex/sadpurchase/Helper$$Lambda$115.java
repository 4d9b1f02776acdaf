/*
 * Adapts Helper._lambda$getExpirationDate$149 to an RxJava Predicate that tests each
 * PurchaseProduct against one Purchase fixed at construction.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$115 implements Predicate {
    private final Purchase arg$1;

    private Helper$$Lambda$115(Purchase purchase) {
        this.arg$1 = purchase;
    }

    public static Predicate lambdaFactory$(Purchase purchase) {
        return new Helper$$Lambda$115(purchase);
    }

    @Override
    public boolean test(Object object) {
        return Helper._lambda$getExpirationDate$149(this.arg$1, (PurchaseProduct)object);
    }
}
