/*
 * Adapts Helper._lambda$getPurchaseProductsList$137 to an RxJava Function that maps a List through
 * a bound Helper.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.List;

final class Helper$$Lambda$105 implements Function {
    private final Helper arg$1;

    private Helper$$Lambda$105(Helper helper) {
        this.arg$1 = helper;
    }

    public static Function lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$105(helper);
    }

    /**
     * The input must be a List; any other type throws ClassCastException here.
     */
    public Object apply(Object object) {
        return Helper._lambda$getPurchaseProductsList$137(this.arg$1, (List) object);
    }
}
