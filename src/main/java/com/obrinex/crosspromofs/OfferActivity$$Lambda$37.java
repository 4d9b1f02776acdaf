/*
 * Shared stateless Predicate: test casts each value to Activity and returns the boolean from
 * OfferActivity._lambda$onCreate$66 as its result; one static instance is reused.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.Predicate;

final class OfferActivity$$Lambda$37 implements Predicate {
    private static final OfferActivity$$Lambda$37 instance = new OfferActivity$$Lambda$37();

    private OfferActivity$$Lambda$37() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$66((Activity) value);
    }
}
