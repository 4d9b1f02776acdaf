/*
 * Shared stateless Function: apply casts each value to JSONObject and returns
 * OfferActivity._lambda$onCreate$38 of it, so lambdaFactory$ can reuse one static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class OfferActivity$$Lambda$10 implements Function {
    private static final OfferActivity$$Lambda$10 instance = new OfferActivity$$Lambda$10();

    private OfferActivity$$Lambda$10() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$38((JSONObject) value);
    }
}
