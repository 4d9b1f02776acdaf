/*
 * Provides one shared, stateless RxJava Consumer that forwards each Throwable to a static Helper
 * method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$39 implements Consumer {
    private static final Helper$$Lambda$39 instance = new Helper$$Lambda$39();

    private Helper$$Lambda$39() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * An item that is not a Throwable makes the cast throw.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$sendPurchaseShownToAnality$53((Throwable) obj);
    }
}
