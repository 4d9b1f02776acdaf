/*
 * Wraps a static CPFSPurchaseExtras test on Map values as an RxJava Predicate that captures
 * nothing.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$73 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$73 instance = new CPFSPurchaseExtras$$Lambda$73();

    private CPFSPurchaseExtras$$Lambda$73() {
    }

    /**
     * Hands out the single preallocated instance on every call.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) throws Exception {
        // The boolean from the static method is returned as is, and a non-Map fails the cast.
        return CPFSPurchaseExtras._lambda$inAppPurchaseDidComplete$311((Map) obj);
    }
}
