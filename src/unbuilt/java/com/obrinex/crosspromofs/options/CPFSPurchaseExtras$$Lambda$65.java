/*
 * A stateless RxJava Consumer that forwards each accepted Observable to
 * _lambda$subscriptionsPurchaseDidComplete$303.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$65 implements Consumer {
    /**
     * Built once at class load and shared, since it holds no state.
     */
    private static final CPFSPurchaseExtras$$Lambda$65 instance = new CPFSPurchaseExtras$$Lambda$65();

    private CPFSPurchaseExtras$$Lambda$65() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$subscriptionsPurchaseDidComplete$303((Observable) obj);
    }
}
