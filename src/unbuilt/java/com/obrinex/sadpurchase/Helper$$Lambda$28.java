/*
 * Builds an RxJava Consumer bound to one Helper instance that forwards each Boolean to a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$28 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$28(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$28(helper);
    }

    /**
     * The bound Helper is passed first.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$new$42(this.arg$1, (Boolean) obj);
    }
}
