/*
 * Provides one shared RxJava Consumer that forwards each Boolean to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$26 implements Consumer {
    private static final Helper$$Lambda$26 instance = new Helper$$Lambda$26();

    private Helper$$Lambda$26() {
    }

    /**
     * Returns the same cached instance every time.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$new$40((Boolean) obj);
    }
}
