/*
 * Adapts Helper._lambda$null$101 to a stateless RxJava Consumer of Throwable values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$129 implements Consumer {
    /**
     * Shared instance returned by every factory call.
     */
    private static final Helper$$Lambda$129 instance = new Helper$$Lambda$129();

    private Helper$$Lambda$129() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object object) {
        Helper._lambda$null$101((Throwable)object);
    }
}
