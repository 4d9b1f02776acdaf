/*
 * Builds an RxJava Predicate that holds one PurchaseStatus and tests each emitted String by
 * passing both to a static Helper method.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$41 implements Predicate {
    private final PurchaseStatus arg$1;

    /**
     * Each factory call fixes one status for the life of this predicate.
     */
    private Helper$$Lambda$41(PurchaseStatus purchaseStatus) {
        this.arg$1 = purchaseStatus;
    }

    public static Predicate lambdaFactory$(PurchaseStatus purchaseStatus) {
        return new Helper$$Lambda$41(purchaseStatus);
    }

    public boolean test(Object obj) throws Exception {
        return Helper._lambda$sendResultToAnality$55(this.arg$1, (String) obj);
    }
}
