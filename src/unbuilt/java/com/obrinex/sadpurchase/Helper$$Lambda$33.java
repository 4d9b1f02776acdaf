/*
 * Provides one shared RxJava Consumer that forwards each Throwable to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$33 implements Consumer {
    private static final Helper$$Lambda$33 instance = new Helper$$Lambda$33();

    private Helper$$Lambda$33() {
    }

    /**
     * It holds no state, so one instance serves all callers.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$setProductRequest$47((Throwable) obj);
    }
}
