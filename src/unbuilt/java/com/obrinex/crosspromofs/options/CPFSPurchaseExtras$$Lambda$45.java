/*
 * Wraps a CPFSPurchaseExtras instance as an RxJava Function that passes each incoming Observable,
 * with that instance, to _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$283 and returns
 * its result.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$45 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$45(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$45(extras);
    }

    /**
     * The result is returned as Object, so its real type is whatever the helper produces.
     */
    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$283(this.arg$1, (Observable) obj);
    }
}
