/*
 * Wraps a CPFSPurchaseExtras instance as an RxJava Function that passes each incoming Observable,
 * with that instance, to _lambda$subscriptionsPurchaseDidComplete$301 and returns its result.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$63 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$63(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Every call creates a separate wrapper bound to the given instance.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$63(extras);
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionsPurchaseDidComplete$301(this.arg$1, (Observable) obj);
    }
}
