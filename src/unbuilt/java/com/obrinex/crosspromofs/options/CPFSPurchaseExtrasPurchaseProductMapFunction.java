/*
 * Wraps CPFSPurchaseExtras._lambda$purchaseProduct$252 as an RxJava Function from Map to result,
 * with no state of its own.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtrasPurchaseProductMapFunction implements Function {
    /**
     * This single eagerly built instance is what create hands out on every call.
     */
    private static final CPFSPurchaseExtrasPurchaseProductMapFunction instance = new CPFSPurchaseExtrasPurchaseProductMapFunction();

    private CPFSPurchaseExtrasPurchaseProductMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$purchaseProduct$252((Map) o);
    }
}
