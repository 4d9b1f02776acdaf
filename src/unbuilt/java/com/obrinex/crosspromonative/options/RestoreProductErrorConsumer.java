/*
 * Error callback that passes each Throwable, together with the bound extras, to
 * NativePurchaseExtras._lambda$restoreProduct$11.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class RestoreProductErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private RestoreProductErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Creates a separate consumer per call so each subscription keeps its own extras reference.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) {
        return new RestoreProductErrorConsumer(extras);
    }

    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$restoreProduct$11(extras, (Throwable) event);
    }
}
