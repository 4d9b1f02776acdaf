/*
 * Adapts a static NativePurchaseExtras handler to RxJava's Consumer, passing each emitted value on
 * as an Observable.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class SubscriptionsDidUpdateConsumer implements Consumer {

    /**
     * No state is kept, so lambdaFactory$ returns this shared instance to every caller.
     */
    private static final SubscriptionsDidUpdateConsumer instance = new SubscriptionsDidUpdateConsumer();
    private SubscriptionsDidUpdateConsumer() { }
    public static Consumer lambdaFactory$() { return instance; }

    /**
     * Values that are not Observables fail the cast with ClassCastException.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$subscriptionsDidUpdate$82((Observable) value);
    }

}
