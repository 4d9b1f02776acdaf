/*
 * Adapts an RxJava error Consumer that passes each Throwable, together with the captured
 * NativePurchaseExtras instance, to the static _lambda$subscriptionRestoreDidComplete$59.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class SubscriptionRestoreErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    private SubscriptionRestoreErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(NativePurchaseExtras extras) {
        return new SubscriptionRestoreErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Throwable fails the cast before the handler runs.
        NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$59(extras,
                (Throwable) o);
    }
}
