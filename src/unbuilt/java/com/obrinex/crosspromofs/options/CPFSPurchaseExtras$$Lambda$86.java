/*
 * Transforms each Map through a static CPFSPurchaseExtras method, exposed as a stateless RxJava
 * Function.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$86 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$86 instance = new CPFSPurchaseExtras$$Lambda$86();

    private CPFSPurchaseExtras$$Lambda$86() {
    }

    /**
     * The same shared instance comes back on every call.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // A non-Map input throws ClassCastException, and the result is otherwise returned
        // unchanged.
        return CPFSPurchaseExtras._lambda$inappsDidUpdate$324((Map) obj);
    }
}
