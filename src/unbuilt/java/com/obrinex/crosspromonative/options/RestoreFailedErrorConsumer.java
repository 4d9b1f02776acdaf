/*
 * Adapts an RxJava error Consumer. Each Throwable goes, with the captured NativePurchaseExtras
 * instance, to the static _lambda$restoreFailedWithError$53, and the handler's outcome is the only
 * effect.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Consumer;

final class RestoreFailedErrorConsumer implements Consumer {
    private final NativePurchaseExtras extras;

    private RestoreFailedErrorConsumer(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(NativePurchaseExtras extras) {
        return new RestoreFailedErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Throwable throws ClassCastException before the call.
        NativePurchaseExtras._lambda$restoreFailedWithError$53(extras,
                (Throwable) o);
    }
}
