/*
 * Stateless RxJava consumer that passes each received Observable to the static
 * NativePurchaseExtras._lambda$restoreDidCompete$28, without any extras instance.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class RestoreDidCompleteObservableConsumer implements Consumer {
    private static final RestoreDidCompleteObservableConsumer instance = new RestoreDidCompleteObservableConsumer();

    // This prevents anyone else from creating instances of this class!
    private RestoreDidCompleteObservableConsumer() {
    }

    /**
     * Hands out the one static instance on every call, since nothing in the object varies between
     * uses.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object event) throws Exception {
        //noinspection unchecked
        NativePurchaseExtras._lambda$restoreDidCompete$28((Observable) event);
    }
}
