/*
 * A stateless RxJava Consumer that forwards each Observable it accepts to the static helper
 * _lambda$updateStatusDidComplete$279.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$41 implements Consumer {
    /**
     * No state is captured, so one shared instance serves every caller.
     */
    private static final CPFSPurchaseExtras$$Lambda$41 instance = new CPFSPurchaseExtras$$Lambda$41();

    private CPFSPurchaseExtras$$Lambda$41() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$updateStatusDidComplete$279((Observable) obj);
    }
}
