/*
 * A stateless RxJava Consumer that passes each received Observable to
 * NativePurchaseExtras._lambda$updateStatusDidComplete$40 and returns nothing.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class UpdateStatusDidCompleteConsumer implements Consumer {
    private static final UpdateStatusDidCompleteConsumer instance =
            new UpdateStatusDidCompleteConsumer();

    private UpdateStatusDidCompleteConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other type of value throws ClassCastException here.
        NativePurchaseExtras._lambda$updateStatusDidComplete$40((Observable) o);
    }
}
