/*
 * Shared stateless Function: apply casts each value to JSONArray and returns
 * OfferActivity._lambda$onCreate$59 of it, so lambdaFactory$ can reuse one static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONArray;

final class OfferActivity$$Lambda$30 implements Function {
    private static final OfferActivity$$Lambda$30 instance = new OfferActivity$$Lambda$30();

    private OfferActivity$$Lambda$30() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$59((JSONArray) value);
    }
}
