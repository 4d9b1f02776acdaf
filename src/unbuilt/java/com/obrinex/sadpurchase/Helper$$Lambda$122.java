/*
 * Adapts Helper._lambda$null$104 to a stateless RxJava Function over SkuDetails from the billing
 * client library.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Function;

final class Helper$$Lambda$122 implements Function {
    private static final Helper$$Lambda$122 instance = new Helper$$Lambda$122();

    private Helper$$Lambda$122() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * Non-SkuDetails inputs fail the cast.
     */
    public Object apply(Object object) {
        return Helper._lambda$null$104((SkuDetails)object);
    }
}
