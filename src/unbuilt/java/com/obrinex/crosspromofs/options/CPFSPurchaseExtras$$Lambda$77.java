/*
 * Forwards each Observable it receives to a static CPFSPurchaseExtras method as a stateless RxJava
 * Consumer.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$77 implements Consumer {
    private static final CPFSPurchaseExtras$$Lambda$77 instance = new CPFSPurchaseExtras$$Lambda$77();

    private CPFSPurchaseExtras$$Lambda$77() {
    }

    /**
     * The single shared instance is returned every time.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Returns nothing, and a non-Observable value fails the cast before the call.
        CPFSPurchaseExtras._lambda$inAppPurchaseDidComplete$315((Observable) obj);
    }
}
