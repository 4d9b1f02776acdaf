/*
 * Works like SendResultToAnality62Predicate but delegates to Helper.lambda$sendResultToAnality$63:
 * each String item is tested together with the captured PurchaseStatus, and the method's boolean
 * is returned unchanged.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Predicate;

final /* synthetic */ class SendResultToAnality63Predicate implements Predicate {
    private final PurchaseStatus arg$1;

    private SendResultToAnality63Predicate(PurchaseStatus purchaseStatus) {
        this.arg$1 = purchaseStatus;
    }

    public static Predicate lambdaFactory$(PurchaseStatus purchaseStatus) {
        return new SendResultToAnality63Predicate(purchaseStatus);
    }

    public boolean test(Object obj) throws Exception {
        return Helper.lambda$sendResultToAnality$63(this.arg$1, (String) obj);
    }
}
