/*
 * Stateless RxJava Function that maps each JSONObject to the value returned by
 * OfferActivity._lambda$handleParams$94. lambdaFactory$ hands out the single shared instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class OfferActivity$$Lambda$56 implements Function {
    private static final OfferActivity$$Lambda$56 instance = new OfferActivity$$Lambda$56();

    private OfferActivity$$Lambda$56() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$handleParams$94((JSONObject) value);
    }
}
