/*
 * Adapts Helper._lambda$handleQueryPurchases$140 to a stateless RxJava Consumer of Throwable,
 * usable as an error callback.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$108 implements Consumer {
    /**
     * One shared instance is returned by every factory call.
     */
    private static final Helper$$Lambda$108 instance = new Helper$$Lambda$108();

    private Helper$$Lambda$108() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object object) {
        Helper._lambda$handleQueryPurchases$140((Throwable)object);
    }
}
