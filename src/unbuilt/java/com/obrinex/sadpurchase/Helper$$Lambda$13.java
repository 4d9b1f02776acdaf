/*
 * Adapts Helper._lambda$new$24 to a stateless RxJava Consumer of PurchaseStatus values; it needs
 * no Helper instance.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$13 implements Consumer {
    private static final Helper$$Lambda$13 instance = new Helper$$Lambda$13();

    private Helper$$Lambda$13() {
    }

    /**
     * Returns the same instance on every call.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) {
        Helper._lambda$new$24((PurchaseStatus) obj);
    }
}
