/*
 * RxJava Function that keeps one JSONObject given to lambdaFactory$. It maps each received
 * JSONObject to the result of OfferActivity._lambda$setJson$92, with the kept object passed first.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class OfferActivity$$Lambda$54 implements Function {
    private final JSONObject json;

    private OfferActivity$$Lambda$54(JSONObject json) {
        this.json = json;
    }

    public static Function lambdaFactory$(JSONObject json) {
        return new OfferActivity$$Lambda$54(json);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$setJson$92(this.json, (JSONObject) value);
    }
}
