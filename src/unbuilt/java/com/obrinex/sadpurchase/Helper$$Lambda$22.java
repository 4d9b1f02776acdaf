/*
 * Provides one shared RxJava Consumer that forwards each emitted List to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class Helper$$Lambda$22 implements Consumer {
    private static final Helper$$Lambda$22 instance = new Helper$$Lambda$22();

    private Helper$$Lambda$22() {
    }

    /**
     * Returns the same cached instance on every call.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$36((List) obj);
    }
}
