/*
 * Exposes one shared RxJava Function that maps each Map.Entry through a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.Map;

final class Helper$$Lambda$135 implements Function {
    private static final Helper$$Lambda$135 instance = new Helper$$Lambda$135();

    private Helper$$Lambda$135() {
    }

    /**
     * Returns the same cached instance on every call, since it holds no state.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return Helper._lambda$null$81((Map.Entry) obj);
    }
}
