/*
 * A stateless RxJava Function that maps each incoming Map to whatever
 * _lambda$restoreFailedWithError$288 returns.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPFSPurchaseExtras$$Lambda$50 implements Function {
    private static final CPFSPurchaseExtras$$Lambda$50 instance = new CPFSPurchaseExtras$$Lambda$50();

    private CPFSPurchaseExtras$$Lambda$50() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * The Map cast throws ClassCastException for any other argument type.
     */
    public Object apply(Object obj) throws Exception {
        return CPFSPurchaseExtras._lambda$restoreFailedWithError$288((Map) obj);
    }
}
