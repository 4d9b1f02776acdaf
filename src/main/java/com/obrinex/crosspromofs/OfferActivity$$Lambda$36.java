/*
 * Shared stateless BiFunction: apply casts both inputs to Activity and returns
 * OfferActivity._lambda$onCreate$65 of the pair, first argument first; lambdaFactory$ always
 * returns one static instance.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.BiFunction;

final class OfferActivity$$Lambda$36 implements BiFunction {
    private static final OfferActivity$$Lambda$36 instance = new OfferActivity$$Lambda$36();

    private OfferActivity$$Lambda$36() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    public Object apply(Object first, Object second) throws Exception {
        return OfferActivity._lambda$onCreate$65((Activity) first, (Activity) second);
    }
}
