/*
 * Exposes a static CPFSPurchaseExtras check as an RxJava Predicate over Map values, with no
 * captured state.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$7 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$7 instance = new CPFSPurchaseExtras$$Lambda$7();

    private CPFSPurchaseExtras$$Lambda$7() {
    }

    /**
     * Returns the one shared instance on every call, since there is nothing to capture.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) throws Exception {
        // A non-Map value fails the cast.
        return CPFSPurchaseExtras._lambda$restoreProduct$245((Map) obj);
    }
}
