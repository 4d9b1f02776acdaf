/*
 * Shared stateless Function: apply casts each value to JSONObject and returns
 * OfferActivity._lambda$onCreate$48 of it, so lambdaFactory$ can reuse one static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class OfferActivity$$Lambda$20 implements Function {
    private static final OfferActivity$$Lambda$20 instance = new OfferActivity$$Lambda$20();

    private OfferActivity$$Lambda$20() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$48((JSONObject) value);
    }
}
