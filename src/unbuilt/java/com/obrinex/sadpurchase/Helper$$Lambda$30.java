/*
 * Builds an RxJava Consumer bound to one Helper instance that forwards each emitted String to a
 * static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$30 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$30(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$30(helper);
    }

    /**
     * Items must be String.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$setProductRequest$44(this.arg$1, (String) obj);
    }
}
