/*
 * Binds a CPFSPurchaseExtras instance into an RxJava Consumer that sends each accepted Throwable,
 * with that instance, to _lambda$updateStatusDidComplete$280; nothing is returned.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$42 implements Consumer {
    /**
     * Set once by the factory and never reassigned.
     */
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$42(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$42(extras);
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$updateStatusDidComplete$280(this.arg$1, (Throwable) obj);
    }
}
