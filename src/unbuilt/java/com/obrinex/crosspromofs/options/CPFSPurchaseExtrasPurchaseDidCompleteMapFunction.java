/*
 * Wraps CPFSPurchaseExtras._lambda$purchaseDidComplete$270 as a stateless RxJava Function applied
 * to Map values.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtrasPurchaseDidCompleteMapFunction implements Function {
    /**
     * Holding no state, one shared instance serves every caller, so create never allocates.
     */
    private static final CPFSPurchaseExtrasPurchaseDidCompleteMapFunction instance = new CPFSPurchaseExtrasPurchaseDidCompleteMapFunction();

    private CPFSPurchaseExtrasPurchaseDidCompleteMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPFSPurchaseExtras._lambda$purchaseDidComplete$270((Map) o);
    }
}
