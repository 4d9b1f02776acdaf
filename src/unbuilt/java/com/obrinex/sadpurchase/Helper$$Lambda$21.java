/*
 * Builds an RxJava Consumer bound to one Helper instance that forwards each emitted List to a
 * static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class Helper$$Lambda$21 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$21(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$21(helper);
    }

    /**
     * The List is cast without any check on its elements.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$new$35(this.arg$1, (List) obj);
    }
}
