/*
 * Stateless RxJava Function that maps each Long to the value OfferActivity._lambda$null$77 returns
 * for it. lambdaFactory$ hands back the one shared instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$65 implements Function {
    private static final OfferActivity$$Lambda$65 instance = new OfferActivity$$Lambda$65();

    private OfferActivity$$Lambda$65() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$null$77((Long) value);
    }
}
