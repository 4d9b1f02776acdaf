/*
 * Turns each Map into a result through a static CPFSPurchaseExtras method, as a stateless RxJava
 * Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$74 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$74 instance = new CPFSPurchaseExtras$$Lambda$74();

    private CPFSPurchaseExtras$$Lambda$74() {
    }

    /**
     * Always returns the one shared instance, since no state is held.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // A value that is not a Map throws ClassCastException here.
        return CPFSPurchaseExtras._lambda$inAppPurchaseDidComplete$312((Map) obj);
    }
}
