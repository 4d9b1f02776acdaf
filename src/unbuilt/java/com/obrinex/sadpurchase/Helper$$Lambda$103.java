/*
 * Adapts Helper._lambda$createPurchaseStatus$134 to an RxJava Consumer that carries both a Helper
 * and the Purchase it was created for.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;
import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$103 implements Consumer {
    private final Helper arg$1;
    private final Purchase arg$2;

    private Helper$$Lambda$103(Helper helper, Purchase purchase) {
        this.arg$1 = helper;
        this.arg$2 = purchase;
    }

    public static Consumer lambdaFactory$(Helper helper, Purchase purchase) {
        return new Helper$$Lambda$103(helper, purchase);
    }

    /**
     * Each PurchaseStatus is passed after the two held values, in the order Helper, Purchase,
     * status.
     */
    public void accept(Object object) {
        Helper._lambda$createPurchaseStatus$134(this.arg$1, this.arg$2, (PurchaseStatus) object);
    }
}
