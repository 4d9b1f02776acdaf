/*
 * RxJava Function that holds one JSONObject, fixed when it is built. It maps each incoming Map
 * through OfferActivity._lambda$setJson$90, with that object as first argument. It keeps no
 * activity reference.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import java.util.Map;

import org.json.JSONObject;

final class OfferActivity$$Lambda$52 implements Function {
    private final JSONObject json;

    private OfferActivity$$Lambda$52(JSONObject json) {
        this.json = json;
    }

    public static Function lambdaFactory$(JSONObject json) {
        return new OfferActivity$$Lambda$52(json);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$setJson$90(this.json, (Map) value);
    }
}
