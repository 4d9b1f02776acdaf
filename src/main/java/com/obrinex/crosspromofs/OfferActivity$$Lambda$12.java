/*
 * Shared stateless Function: apply casts each value to JSONObject and returns
 * OfferActivity._lambda$onCreate$40 of it, so lambdaFactory$ can reuse one static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class OfferActivity$$Lambda$12 implements Function {
    private static final OfferActivity$$Lambda$12 instance = new OfferActivity$$Lambda$12();

    private OfferActivity$$Lambda$12() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$40((JSONObject) value);
    }
}
