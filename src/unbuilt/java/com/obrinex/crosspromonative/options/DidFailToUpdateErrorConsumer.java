/*
 * Adapts an RxJava error Consumer to NativePurchaseExtras. Each Throwable it receives goes,
 * together with the captured extras instance, to the static handler
 * _lambda$didFailToUpdateInAppsAndSubscriptionsWithError$47.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class DidFailToUpdateErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    private DidFailToUpdateErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(NativePurchaseExtras extras) {
        return new DidFailToUpdateErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Throwable fails the cast with ClassCastException before the
        // handler runs.
        NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$47(extras,
                (Throwable) o);
    }
}
