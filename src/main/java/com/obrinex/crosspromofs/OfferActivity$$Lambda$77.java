/*
 * Adapts OfferActivity._lambda$onCreate$97 to RxJava's Function so that flatMap can take it; the
 * single instance holds no state.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

/**
 * Stateless shared instance turning one getPreferences call of the page into its own chain.
 */
final class OfferActivity$$Lambda$77 implements Function {
    private static final OfferActivity$$Lambda$77 instance = new OfferActivity$$Lambda$77();

    private OfferActivity$$Lambda$77() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        // An input that is not a String throws ClassCastException.
        return OfferActivity._lambda$onCreate$97((String) value);
    }
}
