/*
 * Wraps CPFSPurchaseExtras._lambda$updateStatusDidComplete$276 as a stateless RxJava Function over
 * Map values, handing out one shared instance.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtrasUpdateStatusDidCompleteMapFunction implements Function {
    private static final CPFSPurchaseExtrasUpdateStatusDidCompleteMapFunction instance = new CPFSPurchaseExtrasUpdateStatusDidCompleteMapFunction();

    private CPFSPurchaseExtrasUpdateStatusDidCompleteMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The static method's result is returned as is, and a non-Map argument fails the cast.
        return CPFSPurchaseExtras._lambda$updateStatusDidComplete$276((Map) o);
    }
}
