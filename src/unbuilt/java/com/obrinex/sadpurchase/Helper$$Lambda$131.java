/*
 * Adapts Helper._lambda$null$93 to a stateless RxJava Consumer of PurchaseStatus values.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$131 implements Consumer {
    /**
     * One instance, made at class load, serves every caller since there are no fields.
     */
    private static final Helper$$Lambda$131 instance = new Helper$$Lambda$131();

    private Helper$$Lambda$131() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object object) {
        Helper._lambda$null$93((PurchaseStatus)object);
    }
}
