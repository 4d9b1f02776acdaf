/*
 * Binds a CPFSPurchaseExtras instance into an RxJava Consumer that hands each accepted Throwable,
 * with that instance, to _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$286.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$48 implements Consumer {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$48(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    public static Consumer lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$48(extras);
    }

    /**
     * Casting throws ClassCastException if the argument is not a Throwable.
     */
    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$286(this.arg$1, (Throwable) obj);
    }
}
