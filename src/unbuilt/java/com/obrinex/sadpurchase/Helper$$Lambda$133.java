/*
 * Adapts Helper._lambda$null$95 to an RxJava Consumer of PurchaseStatus values bound to one
 * Helper.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$133 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$133(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$133(helper);
    }

    /**
     * The bound Helper goes first; a non-PurchaseStatus item fails the cast.
     */
    public void accept(Object object) {
        Helper._lambda$null$95(this.arg$1, (PurchaseStatus)object);
    }
}
