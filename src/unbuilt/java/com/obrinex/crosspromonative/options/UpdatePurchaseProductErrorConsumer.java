/*
 * Forwards each Throwable received by this RxJava consumer, paired with the bound extras, to
 * NativePurchaseExtras._lambda$updatePurchaseProduct$23.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class UpdatePurchaseProductErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseProductErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer lambdaFactory$(NativePurchaseExtras extras) {
        return new UpdatePurchaseProductErrorConsumer(extras);
    }

    /**
     * The cast to Throwable throws ClassCastException for any other event type, while null reaches
     * the handler as is.
     */
    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$updatePurchaseProduct$23(extras, (Throwable) event);
    }
}
