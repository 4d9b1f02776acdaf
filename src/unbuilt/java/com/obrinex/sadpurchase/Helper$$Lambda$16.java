/*
 * Provides one shared RxJava Consumer that passes each emitted HashMap to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

final class Helper$$Lambda$16 implements Consumer {
    private static final Helper$$Lambda$16 instance = new Helper$$Lambda$16();

    private Helper$$Lambda$16() {
    }

    /**
     * Always returns the same cached instance.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$28((HashMap) obj);
    }
}
