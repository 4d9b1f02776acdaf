/*
 * A stateless RxJava Consumer that passes each received Observable to
 * NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$64.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class SubscriptionsPurchaseObservableConsumer implements Consumer {
    private static final SubscriptionsPurchaseObservableConsumer instance =
            new SubscriptionsPurchaseObservableConsumer();

    private SubscriptionsPurchaseObservableConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other type of argument throws ClassCastException on this cast.
        NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$64((Observable) o);
    }
}
