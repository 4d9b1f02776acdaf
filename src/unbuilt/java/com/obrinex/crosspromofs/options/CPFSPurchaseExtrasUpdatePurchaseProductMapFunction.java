/*
 * Wraps CPFSPurchaseExtras._lambda$updatePurchaseProduct$258 as an RxJava Function over Map
 * values; with no fields, one instance serves all callers.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtrasUpdatePurchaseProductMapFunction implements Function {
    private static final CPFSPurchaseExtrasUpdatePurchaseProductMapFunction instance = new CPFSPurchaseExtrasUpdatePurchaseProductMapFunction();

    private CPFSPurchaseExtrasUpdatePurchaseProductMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The cast to Map throws ClassCastException for any other input.
        return CPFSPurchaseExtras._lambda$updatePurchaseProduct$258((Map) o);
    }
}
