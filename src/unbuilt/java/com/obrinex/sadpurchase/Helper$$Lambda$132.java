/*
 * Adapts Helper._lambda$null$94 to an RxJava Consumer of PurchaseStatus values that carries a
 * Helper and an Integer fixed at construction.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$132 implements Consumer {
    private final Helper arg$1;
    private final Integer arg$2;

    private Helper$$Lambda$132(Helper helper, Integer num) {
        this.arg$1 = helper;
        this.arg$2 = num;
    }

    public static Consumer lambdaFactory$(Helper helper, Integer num) {
        return new Helper$$Lambda$132(helper, num);
    }

    /**
     * Values reach Helper in the order Helper, Integer, status.
     */
    public void accept(Object object) {
        Helper._lambda$null$94(this.arg$1, this.arg$2, (PurchaseStatus)object);
    }
}
