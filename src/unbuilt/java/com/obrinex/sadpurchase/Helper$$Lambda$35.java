/*
 * Builds an RxJava Consumer that forwards each String to a static Helper method together with a
 * captured Map and PurchaseProduct.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class Helper$$Lambda$35 implements Consumer {
    private final Map arg$1;
    private final PurchaseProduct arg$2;

    /**
     * Each factory call captures its own product.
     */
    private Helper$$Lambda$35(Map map, PurchaseProduct purchaseProduct) {
        this.arg$1 = map;
        this.arg$2 = purchaseProduct;
    }

    public static Consumer lambdaFactory$(Map map, PurchaseProduct purchaseProduct) {
        return new Helper$$Lambda$35(map, purchaseProduct);
    }

    /**
     * Arguments go in order: the Map, the PurchaseProduct, then the emitted String.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$sendPurchaseShownToAnality$49(this.arg$1, this.arg$2, (String) obj);
    }
}
