/*
 * Presents a static CPFSPurchaseExtras test on Map values as an RxJava Predicate with no captured
 * state.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$79 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$79 instance = new CPFSPurchaseExtras$$Lambda$79();

    private CPFSPurchaseExtras$$Lambda$79() {
    }

    /**
     * Returns the one shared instance each time.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) throws Exception {
        // Passes the boolean straight through, and a non-Map input fails the cast before the call.
        return CPFSPurchaseExtras._lambda$subscriptionsDidUpdate$317((Map) obj);
    }
}
