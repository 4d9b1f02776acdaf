/*
 * Converts a Throwable into a value for an RxJava stream by calling
 * NativePurchaseExtras._lambda$restoreDidCompete$27 with the extras captured at creation.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

final class RestoreDidCompleteErrorFunction implements Function {
    private final NativePurchaseExtras extras;

    // This prevents anyone else from creating instances of this class!
    private RestoreDidCompleteErrorFunction(NativePurchaseExtras extras) {
        this.extras = extras;
    }

    public static Function lambdaFactory$(NativePurchaseExtras extras) {
        return new RestoreDidCompleteErrorFunction(extras);
    }

    /**
     * A non-Throwable event fails the cast with ClassCastException, while null is passed through
     * to the handler.
     */
    public Object apply(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$restoreDidCompete$27(extras, (Throwable) event);
    }
}
