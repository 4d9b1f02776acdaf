/*
 * A stateless RxJava Consumer that forwards each accepted Observable to
 * _lambda$subscriptionRestoreDidComplete$297.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$59 implements Consumer {
    /**
     * One instance, created at class load, is shared by every caller because nothing is captured.
     */
    private static final CPFSPurchaseExtras$$Lambda$59 instance = new CPFSPurchaseExtras$$Lambda$59();

    private CPFSPurchaseExtras$$Lambda$59() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$subscriptionRestoreDidComplete$297((Observable) obj);
    }
}
