/*
 * Builds an RxJava Function bound to one Helper instance that maps each List through a static
 * Helper method and returns its result.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.List;

final class Helper$$Lambda$4 implements Function {
    private final Helper arg$1;

    /**
     * Holds the Helper passed to the factory.
     */
    private Helper$$Lambda$4(Helper helper) {
        this.arg$1 = helper;
    }

    public static Function lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$4(helper);
    }

    public Object apply(Object obj) throws Exception {
        return Helper._lambda$new$15(this.arg$1, (List) obj);
    }
}
