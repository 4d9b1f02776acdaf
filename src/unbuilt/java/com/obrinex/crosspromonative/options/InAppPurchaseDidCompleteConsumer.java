/*
 * Adapts a static NativePurchaseExtras handler to the RxJava Consumer interface, passing each
 * emitted value through as an Observable.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class InAppPurchaseDidCompleteConsumer implements Consumer {

    /**
     * The adapter keeps no state, so lambdaFactory$ hands every caller this one shared instance.
     */
    private static final InAppPurchaseDidCompleteConsumer instance = new InAppPurchaseDidCompleteConsumer();
    private InAppPurchaseDidCompleteConsumer() { }
    public static Consumer lambdaFactory$() { return instance; }

    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$inAppPurchaseDidComplete$76((Observable) value);
    }

}
