/*
 * Adapts Helper._lambda$setUpdateTime$147 to an RxJava Consumer of Long values that also hands
 * over a bound Helper.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$113 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$113(Helper helper) {
        this.arg$1 = helper;
    }

    /**
     * Creates a new wrapper per call.
     */
    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$113(helper);
    }

    public void accept(Object object) {
        Helper._lambda$setUpdateTime$147(this.arg$1, (Long)object);
    }
}
