/*
 * Passes each incoming Observable to a static CPFSPurchaseExtras method, serving as an RxJava
 * Consumer that captures nothing.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$83 implements Consumer {
    private static final CPFSPurchaseExtras$$Lambda$83 instance = new CPFSPurchaseExtras$$Lambda$83();

    private CPFSPurchaseExtras$$Lambda$83() {
    }

    /**
     * The one shared instance is handed out every time.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Returns nothing, and a non-Observable value fails the cast before the call.
        CPFSPurchaseExtras._lambda$subscriptionsDidUpdate$321((Observable) obj);
    }
}
