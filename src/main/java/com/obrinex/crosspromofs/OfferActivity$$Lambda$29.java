/*
 * Shared stateless Function: apply casts each value to String and returns
 * OfferActivity._lambda$onCreate$57 of it; no activity is held, so one static instance serves all
 * callers.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$29 implements Function {
    private static final OfferActivity$$Lambda$29 instance = new OfferActivity$$Lambda$29();

    private OfferActivity$$Lambda$29() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$57((String) value);
    }
}
