/*
 * Provides one shared RxJava Consumer that forwards each Throwable to a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final class Helper$$Lambda$37 implements Consumer {
    private static final Helper$$Lambda$37 instance = new Helper$$Lambda$37();

    private Helper$$Lambda$37() {
    }

    /**
     * Returns the one cached instance.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$sendPurchaseShownToAnality$51((Throwable) obj);
    }
}
