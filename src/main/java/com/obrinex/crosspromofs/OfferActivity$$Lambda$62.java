/*
 * Stateless RxJava BiFunction that combines a Long first value and an Integer second value through
 * OfferActivity._lambda$null$82. lambdaFactory$ returns a single shared instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.BiFunction;

final class OfferActivity$$Lambda$62 implements BiFunction {
    private static final OfferActivity$$Lambda$62 instance = new OfferActivity$$Lambda$62();

    private OfferActivity$$Lambda$62() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    public Object apply(Object first, Object second) throws Exception {
        return OfferActivity._lambda$null$82((Long) first, (Integer) second);
    }
}
