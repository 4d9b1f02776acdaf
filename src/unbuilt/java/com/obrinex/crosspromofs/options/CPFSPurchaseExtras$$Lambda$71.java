/*
 * Hands each received Observable to a static CPFSPurchaseExtras method as an RxJava Consumer,
 * keeping no state of its own.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$71 implements Consumer {
    private static final CPFSPurchaseExtras$$Lambda$71 instance = new CPFSPurchaseExtras$$Lambda$71();

    private CPFSPurchaseExtras$$Lambda$71() {
    }

    /**
     * The same shared instance serves every caller.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Nothing is returned; any exception the target throws propagates out.
        CPFSPurchaseExtras._lambda$inAppRestoreDidComplete$309((Observable) obj);
    }
}
