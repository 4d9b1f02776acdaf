/*
 * Stateless RxJava consumer that hands each received Observable to the static
 * _lambda$purchaseDidComplete$34 of NativePurchaseExtras, with no extras instance involved.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class PurchaseDidCompleteObservableConsumer implements Consumer {
    private static final PurchaseDidCompleteObservableConsumer instance = new PurchaseDidCompleteObservableConsumer();

    // This prevents anyone else from creating instances of this class!
    private PurchaseDidCompleteObservableConsumer() {
    }

    /**
     * Returns the one shared instance on every call, which works because the class keeps no
     * per-call state.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$purchaseDidComplete$34((Observable) event);
    }
}
