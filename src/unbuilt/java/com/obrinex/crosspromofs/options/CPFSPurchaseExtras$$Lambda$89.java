/*
 * Feeds each received Observable into a static CPFSPurchaseExtras method, as an RxJava Consumer
 * with no captured state.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtras$$Lambda$89 implements Consumer {
    private static final CPFSPurchaseExtras$$Lambda$89 instance = new CPFSPurchaseExtras$$Lambda$89();

    private CPFSPurchaseExtras$$Lambda$89() {
    }

    /**
     * Every caller gets the one shared instance.
     */
    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Returns nothing, and a non-Observable input fails the cast before the call.
        CPFSPurchaseExtras._lambda$inappsDidUpdate$327((Observable) obj);
    }
}
