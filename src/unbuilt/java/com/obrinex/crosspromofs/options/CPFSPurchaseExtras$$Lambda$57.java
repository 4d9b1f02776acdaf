/*
 * Wraps a CPFSPurchaseExtras instance as an RxJava Function that passes each incoming Observable,
 * with that instance, to _lambda$subscriptionRestoreDidComplete$295 and returns what it yields.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$57 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$57(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$57(extras);
    }

    /**
     * Fails with ClassCastException if the argument is not an Observable.
     */
    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionRestoreDidComplete$295(this.arg$1, (Observable) obj);
    }
}
