/*
 * Turns a static CPFSPurchaseExtras check on Map values into an RxJava Predicate, holding no
 * state.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$85 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$85 instance = new CPFSPurchaseExtras$$Lambda$85();

    private CPFSPurchaseExtras$$Lambda$85() {
    }

    /**
     * Returns the single preallocated instance on every call.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) throws Exception {
        // The boolean is returned as is, and any value that is not a Map fails the cast.
        return CPFSPurchaseExtras._lambda$inappsDidUpdate$323((Map) obj);
    }
}
