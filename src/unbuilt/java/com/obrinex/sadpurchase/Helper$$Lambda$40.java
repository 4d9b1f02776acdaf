/*
 * Builds an RxJava Predicate that tests each String by calling a static Helper method with a
 * PurchaseStatus captured at creation.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$40 implements Predicate {
    private final PurchaseStatus arg$1;

    private Helper$$Lambda$40(PurchaseStatus purchaseStatus) {
        this.arg$1 = purchaseStatus;
    }

    public static Predicate lambdaFactory$(PurchaseStatus purchaseStatus) {
        return new Helper$$Lambda$40(purchaseStatus);
    }

    /**
     * The captured status is passed first, and the Helper method's boolean is returned unchanged.
     */
    public boolean test(Object obj) throws Exception {
        return Helper._lambda$sendResultToAnality$54(this.arg$1, (String) obj);
    }
}
