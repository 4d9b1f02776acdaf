/*
 * Adapts Helper._lambda$new$21 to an RxJava Function that maps an android Pair to Helper's result.
 */
package com.obrinex.sadpurchase;

import android.util.Pair;

import io.reactivex.functions.Function;

final class Helper$$Lambda$10 implements Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final Helper$$Lambda$10 instance = new Helper$$Lambda$10();

    private Helper$$Lambda$10() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        return Helper._lambda$new$21((Pair) obj);
    }
}
