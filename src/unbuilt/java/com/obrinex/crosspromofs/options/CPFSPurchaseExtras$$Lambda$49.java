/*
 * A stateless RxJava Predicate that answers test with the boolean
 * _lambda$restoreFailedWithError$287 returns for the incoming Map.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$49 implements Predicate {
    private static final CPFSPurchaseExtras$$Lambda$49 instance = new CPFSPurchaseExtras$$Lambda$49();

    private CPFSPurchaseExtras$$Lambda$49() {
    }

    /**
     * Always returns the one shared instance.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$restoreFailedWithError$287((Map) obj);
    }
}
