/*
 * Forwards each Throwable delivered to this RxJava consumer, paired with the bound extras, to
 * NativePurchaseExtras._lambda$restoreDidCompete$29.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class RestoreDidCompleteErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private RestoreDidCompleteErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    /**
     * Returns a new consumer per call, and the extras reference is stored as given, even if null.
     */
    public static Consumer lambdaFactory$(NativePurchaseExtras extras) {
        return new RestoreDidCompleteErrorConsumer(extras);
    }

    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$restoreDidCompete$29(extras, (Throwable) event);
    }
}
