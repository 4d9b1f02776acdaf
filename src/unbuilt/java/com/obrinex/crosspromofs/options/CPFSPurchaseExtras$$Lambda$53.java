/*
 * A stateless RxJava Consumer that forwards each accepted Observable to
 * _lambda$restoreFailedWithError$291.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$53 implements Consumer {
    private static final CPFSPurchaseExtras$$Lambda$53 instance = new CPFSPurchaseExtras$$Lambda$53();

    private CPFSPurchaseExtras$$Lambda$53() {
    }

    /**
     * Returns the single instance created at class load, since no state is captured.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$restoreFailedWithError$291((Observable) obj);
    }
}
