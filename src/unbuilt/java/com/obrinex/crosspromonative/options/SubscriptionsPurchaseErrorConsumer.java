/*
 * Adapts an RxJava error Consumer that passes each Throwable, together with the captured
 * NativePurchaseExtras instance, to the static _lambda$subscriptionsPurchaseDidComplete$65.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class SubscriptionsPurchaseErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    private SubscriptionsPurchaseErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(NativePurchaseExtras extras) {
        return new SubscriptionsPurchaseErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Throwable throws ClassCastException before the handler is reached.
        NativePurchaseExtras._lambda$subscriptionsPurchaseDidComplete$65(extras,
                (Throwable) o);
    }
}
