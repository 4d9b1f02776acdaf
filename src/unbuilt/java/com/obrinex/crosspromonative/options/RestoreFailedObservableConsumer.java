/*
 * A stateless RxJava Consumer that passes each Observable it receives to
 * NativePurchaseExtras._lambda$restoreFailedWithError$52.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class RestoreFailedObservableConsumer implements Consumer {
    private static final RestoreFailedObservableConsumer instance =
            new RestoreFailedObservableConsumer();

    private RestoreFailedObservableConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other type of argument throws ClassCastException on the cast.
        NativePurchaseExtras._lambda$restoreFailedWithError$52((Observable) o);
    }
}
