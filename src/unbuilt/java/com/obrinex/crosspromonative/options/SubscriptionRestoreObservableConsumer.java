/*
 * A stateless RxJava Consumer that hands each received Observable to
 * NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$58 and returns nothing.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class SubscriptionRestoreObservableConsumer implements Consumer {
    private static final SubscriptionRestoreObservableConsumer instance =
            new SubscriptionRestoreObservableConsumer();

    private SubscriptionRestoreObservableConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other type of value throws ClassCastException here.
        NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$58((Observable) o);
    }
}
