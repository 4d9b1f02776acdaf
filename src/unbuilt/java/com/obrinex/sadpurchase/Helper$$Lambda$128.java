/*
 * Adapts Helper._lambda$null$100 to an RxJava ObservableSource bound to one PurchaseProduct, so
 * Helper drives each subscribing Observer with that product in hand.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

final class Helper$$Lambda$128 implements ObservableSource {
    private final PurchaseProduct arg$1;

    private Helper$$Lambda$128(PurchaseProduct purchaseProduct) {
        this.arg$1 = purchaseProduct;
    }

    public static ObservableSource lambdaFactory$(PurchaseProduct purchaseProduct) {
        return new Helper$$Lambda$128(purchaseProduct);
    }

    /**
     * Every subscription reuses the same held product.
     */
    public void subscribe(Observer observer) {
        Helper._lambda$null$100(this.arg$1, observer);
    }
}
