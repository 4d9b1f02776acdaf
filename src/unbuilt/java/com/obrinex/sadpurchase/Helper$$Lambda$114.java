/*
 * Adapts Helper._lambda$setUpdateTime$148 to a stateless RxJava Consumer of Throwable values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$114 implements Consumer {
    private static final Helper$$Lambda$114 instance = new Helper$$Lambda$114();

    private Helper$$Lambda$114() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Other item types throw ClassCastException before reaching Helper.
     */
    public void accept(Object object) {
        Helper._lambda$setUpdateTime$148((Throwable)object);
    }
}
