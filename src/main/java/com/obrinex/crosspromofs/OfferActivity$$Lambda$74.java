/*
 * Stateless RxJava BiFunction that combines two Activity values through
 * OfferActivity._lambda$null$21, keeping their order. lambdaFactory$ always returns the same
 * instance.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.BiFunction;

final class OfferActivity$$Lambda$74 implements BiFunction {
    private static final OfferActivity$$Lambda$74 instance = new OfferActivity$$Lambda$74();

    private OfferActivity$$Lambda$74() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    public Object apply(Object first, Object second) throws Exception {
        return OfferActivity._lambda$null$21((Activity) first, (Activity) second);
    }
}
