/*
 * Wraps CPFSPurchaseExtras._lambda$updatePurchaseStatus$240 as an RxJava Function from Map to
 * result, stateless and shared through one instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtrasUpdatePurchaseStatusMapFunction implements Function {
    private static final CPFSPurchaseExtrasUpdatePurchaseStatusMapFunction instance = new CPFSPurchaseExtrasUpdatePurchaseStatusMapFunction();

    private CPFSPurchaseExtrasUpdatePurchaseStatusMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Anything other than a Map fails the cast.
        return CPFSPurchaseExtras._lambda$updatePurchaseStatus$240((Map) o);
    }
}
