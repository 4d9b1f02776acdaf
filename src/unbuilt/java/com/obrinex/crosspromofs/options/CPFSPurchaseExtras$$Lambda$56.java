/*
 * A stateless RxJava Function that maps each incoming Map to the result of
 * _lambda$subscriptionRestoreDidComplete$294.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$56 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$56 instance = new CPFSPurchaseExtras$$Lambda$56();

    private CPFSPurchaseExtras$$Lambda$56() {
    }

    /**
     * Hands back the one shared instance on every call.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionRestoreDidComplete$294((Map) obj);
    }
}
