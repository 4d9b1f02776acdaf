/*
 * Adapts Helper._lambda$setUpdateTime$146 to a stateless RxJava Consumer of Long values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$112 implements Consumer {
    /**
     * Created once at class load and shared by every factory call.
     */
    private static final Helper$$Lambda$112 instance = new Helper$$Lambda$112();

    private Helper$$Lambda$112() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object object) {
        Helper._lambda$setUpdateTime$146((Long)object);
    }
}
