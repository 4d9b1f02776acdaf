/*
 * A stateless RxJava Consumer that hands each received Observable to the static
 * NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$46 and returns
 * nothing.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class DidFailToUpdateObservableConsumer implements Consumer {
    private static final DidFailToUpdateObservableConsumer instance =
            new DidFailToUpdateObservableConsumer();

    private DidFailToUpdateObservableConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other type of value throws ClassCastException here.
        NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$46((Observable) o);
    }
}
