/*
 * Applies a static CPFSPurchaseExtras transformation to each Map value, packaged as a stateless
 * RxJava Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$80 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$80 instance = new CPFSPurchaseExtras$$Lambda$80();

    private CPFSPurchaseExtras$$Lambda$80() {
    }

    /**
     * Every call yields the same single instance.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // The result passes through unchanged, and a non-Map value fails the cast.
        return CPFSPurchaseExtras._lambda$subscriptionsDidUpdate$318((Map) obj);
    }
}
