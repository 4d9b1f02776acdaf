/*
 * Exposes CPFSPurchaseExtras._lambda$restoreDidCompete$264 as an RxJava Function over Map values;
 * it keeps no fields, so one instance is reused.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtrasRestoreDidCompeteMapFunction implements Function {
    private static final CPFSPurchaseExtrasRestoreDidCompeteMapFunction instance = new CPFSPurchaseExtrasRestoreDidCompeteMapFunction();

    private CPFSPurchaseExtrasRestoreDidCompeteMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The result is whatever the static method returns for the cast map.
        return CPFSPurchaseExtras._lambda$restoreDidCompete$264((Map) o);
    }
}
