/*
 * Provides one shared RxJava Consumer that forwards each Throwable to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$45 implements Consumer {
    private static final Helper$$Lambda$45 instance = new Helper$$Lambda$45();

    private Helper$$Lambda$45() {
    }

    /**
     * Returns the same instance on every call.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$sendResultToAnality$59((Throwable) obj);
    }
}
