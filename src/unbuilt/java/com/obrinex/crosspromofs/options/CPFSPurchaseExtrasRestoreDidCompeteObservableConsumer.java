/*
 * Passes each Observable it gets to CPFSPurchaseExtras._lambda$restoreDidCompete$267, serving as a
 * stateless RxJava Consumer shared through one instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasRestoreDidCompeteObservableConsumer implements Consumer {
    private static final CPFSPurchaseExtrasRestoreDidCompeteObservableConsumer instance = new CPFSPurchaseExtrasRestoreDidCompeteObservableConsumer();

    private CPFSPurchaseExtrasRestoreDidCompeteObservableConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // An argument that is not an Observable makes the cast throw.
        CPFSPurchaseExtras._lambda$restoreDidCompete$267((Observable) o);
    }
}
