/*
 * Provides one shared RxJava Consumer that forwards each String to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$32 implements Consumer {
    private static final Helper$$Lambda$32 instance = new Helper$$Lambda$32();

    private Helper$$Lambda$32() {
    }

    /**
     * Returns the same instance on every call.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$setProductRequest$46((String) obj);
    }
}
