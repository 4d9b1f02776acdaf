/*
 * RxJava Consumer that captures a JSONObject and a Map. For every JSONObject emitted to it, it
 * calls OfferActivity._lambda$null$89 with the captured json, the captured map and the emitted
 * object, in that order.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class OfferActivity$$Lambda$61 implements Consumer {
    private final JSONObject json;
    private final Map map;

    private OfferActivity$$Lambda$61(JSONObject json, Map map) {
        this.json = json;
        this.map = map;
    }

    public static Consumer lambdaFactory$(JSONObject json, Map map) {
        return new OfferActivity$$Lambda$61(json, map);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$89(this.json, this.map, (JSONObject) value);
    }
}
