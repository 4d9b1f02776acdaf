/*
 * Builds an RxJava Function bound to one Helper instance that maps each android.util.Pair through
 * a static Helper method.
 */
package com.obrinex.sadpurchase;

import android.util.Pair;

import io.reactivex.functions.Function;

final class Helper$$Lambda$139 implements Function {
    private final Helper arg$1;

    private Helper$$Lambda$139(Helper helper) {
        this.arg$1 = helper;
    }

    public static Function lambdaFactory$(Helper helper) {
        return new Helper$$Lambda$139(helper);
    }

    /**
     * The bound Helper is passed first, then the Pair.
     */
    public Object apply(Object obj) throws Exception {
        return Helper._lambda$null$33(this.arg$1, (Pair) obj);
    }
}
