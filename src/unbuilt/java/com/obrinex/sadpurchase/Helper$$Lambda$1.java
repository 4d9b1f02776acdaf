/*
 * Adapts Helper._lambda$new$14 to an RxJava Consumer bound to one Helper instance.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class Helper$$Lambda$1 implements Consumer {
    private final Helper arg$1;

    private Helper$$Lambda$1(Helper billingUtilsNew) {
        this.arg$1 = billingUtilsNew;
    }

    public static Consumer lambdaFactory$(Helper billingUtilsNew) {
        return new Helper$$Lambda$1(billingUtilsNew);
    }

    /**
     * The item is cast to List, so a non-List value throws ClassCastException before Helper is
     * reached.
     */
    public void accept(Object obj) {
        Helper._lambda$new$14(this.arg$1, (List) obj);
    }
}
