/*
 * Maps each Map through a static CPFSPurchaseExtras method, acting as an RxJava Function with no
 * state.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$8 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$8 instance = new CPFSPurchaseExtras$$Lambda$8();

    private CPFSPurchaseExtras$$Lambda$8() {
    }

    /**
     * The preallocated instance is reused for every call.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // Throws ClassCastException for any input that is not a Map.
        return CPFSPurchaseExtras._lambda$restoreProduct$246((Map) obj);
    }
}
