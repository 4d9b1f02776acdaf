/*
 * A stateless RxJava Function that maps each incoming Map to the result of
 * _lambda$inAppRestoreDidComplete$306.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$68 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$68 instance = new CPFSPurchaseExtras$$Lambda$68();

    private CPFSPurchaseExtras$$Lambda$68() {
    }

    /**
     * Returns the single shared instance on every call.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$inAppRestoreDidComplete$306((Map) obj);
    }
}
