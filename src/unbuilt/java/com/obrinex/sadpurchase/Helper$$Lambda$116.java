/*
 * Adapts Helper._lambda$getExpirationDate$150 to an RxJava Function that maps each PurchaseProduct
 * using a bound Helper and Purchase.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

final class Helper$$Lambda$116 implements Function {
    private final Helper arg$1;
    private final Purchase arg$2;

    private Helper$$Lambda$116(Helper helper, Purchase purchase) {
        this.arg$1 = helper;
        this.arg$2 = purchase;
    }

    public static Function lambdaFactory$(Helper helper, Purchase purchase) {
        return new Helper$$Lambda$116(helper, purchase);
    }

    /**
     * Arguments reach Helper in the order Helper, Purchase, item; the item must be a
     * PurchaseProduct or the cast throws.
     */
    public Object apply(Object object) {
        return Helper._lambda$getExpirationDate$150(this.arg$1, this.arg$2, (PurchaseProduct) object);
    }
}
