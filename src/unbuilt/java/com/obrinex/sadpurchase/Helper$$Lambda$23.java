/*
 * Provides one shared RxJava Consumer for Throwable values, forwarding each to a static Helper
 * method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$23 implements Consumer {
    private static final Helper$$Lambda$23 instance = new Helper$$Lambda$23();

    private Helper$$Lambda$23() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Items must be Throwable, or the cast throws.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$new$37((Throwable) obj);
    }
}
