/*
 * A stateless RxJava Function that maps each incoming Map to the value
 * _lambda$subscriptionsPurchaseDidComplete$300 returns.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$62 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$62 instance = new CPFSPurchaseExtras$$Lambda$62();

    private CPFSPurchaseExtras$$Lambda$62() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The cast throws ClassCastException if the argument is not a Map.
     */
    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$subscriptionsPurchaseDidComplete$300((Map) obj);
    }
}
