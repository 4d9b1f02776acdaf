/*
 * A stateless RxJava Consumer that forwards each accepted Observable to
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$285 and returns nothing.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$47 implements Consumer {
    /**
     * Created once at class load and shared, as it holds no state.
     */
    private static final CPFSPurchaseExtras$$Lambda$47 instance = new CPFSPurchaseExtras$$Lambda$47();

    private CPFSPurchaseExtras$$Lambda$47() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$285((Observable) obj);
    }
}
