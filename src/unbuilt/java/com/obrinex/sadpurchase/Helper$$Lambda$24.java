/*
 * Builds an RxJava Consumer bound to a PurchaseManager that forwards each emitted List, with that
 * manager, to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class Helper$$Lambda$24 implements Consumer {
    private final PurchaseManager arg$1;

    private Helper$$Lambda$24(PurchaseManager purchaseManager) {
        this.arg$1 = purchaseManager;
    }

    /**
     * Each call makes a new instance.
     */
    public static Consumer lambdaFactory$(PurchaseManager purchaseManager) {
        return new Helper$$Lambda$24(purchaseManager);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$38(this.arg$1, (List) obj);
    }
}
