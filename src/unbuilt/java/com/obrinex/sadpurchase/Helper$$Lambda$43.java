/*
 * Builds an RxJava Consumer that forwards each String to a static Helper method along with a
 * captured Map and PurchaseStatus.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class Helper$$Lambda$43 implements Consumer {
    private final Map arg$1;
    private final PurchaseStatus arg$2;

    private Helper$$Lambda$43(Map map, PurchaseStatus purchaseStatus) {
        this.arg$1 = map;
        this.arg$2 = purchaseStatus;
    }

    public static Consumer lambdaFactory$(Map map, PurchaseStatus purchaseStatus) {
        return new Helper$$Lambda$43(map, purchaseStatus);
    }

    /**
     * Arguments go in order: the Map, the PurchaseStatus, then the String.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$sendResultToAnality$57(this.arg$1, this.arg$2, (String) obj);
    }
}
