/*
 * Adapts an RxJava error Consumer that passes each Throwable, together with the captured
 * NativePurchaseExtras instance, to the static _lambda$updatePurchaseStatus$5.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class UpdatePurchaseStatusErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    private UpdatePurchaseStatusErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(NativePurchaseExtras extras) {
        return new UpdatePurchaseStatusErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Throwable throws ClassCastException before the call.
        NativePurchaseExtras._lambda$updatePurchaseStatus$5(extras, (Throwable) o);
    }
}
