/*
 * Hands each Observable it is given to CPFSPurchaseExtras._lambda$purchaseDidComplete$273 as an
 * RxJava Consumer; it keeps no state, so create always returns the same instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasPurchaseDidCompleteObservableConsumer implements Consumer {
    private static final CPFSPurchaseExtrasPurchaseDidCompleteObservableConsumer instance = new CPFSPurchaseExtrasPurchaseDidCompleteObservableConsumer();

    private CPFSPurchaseExtrasPurchaseDidCompleteObservableConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any exception from the static method propagates to the RxJava caller.
        CPFSPurchaseExtras._lambda$purchaseDidComplete$273((Observable) o);
    }
}
