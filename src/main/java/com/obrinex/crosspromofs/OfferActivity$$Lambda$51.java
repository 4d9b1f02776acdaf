/*
 * Stateless RxJava Predicate. For each Map it tests, it reports the boolean from
 * OfferActivity._lambda$setJson$86. lambdaFactory$ always returns the one shared instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class OfferActivity$$Lambda$51 implements Predicate {
    private static final OfferActivity$$Lambda$51 instance = new OfferActivity$$Lambda$51();

    private OfferActivity$$Lambda$51() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object value) throws Exception {
        return OfferActivity._lambda$setJson$86((Map) value);
    }
}
