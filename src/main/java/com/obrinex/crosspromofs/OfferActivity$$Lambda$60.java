/*
 * RxJava Consumer that holds one Map from lambdaFactory$. For each received JSONObject, it calls
 * OfferActivity._lambda$null$88 with the map and then the object.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class OfferActivity$$Lambda$60 implements Consumer {
    private final Map map;

    private OfferActivity$$Lambda$60(Map map) {
        this.map = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        return new OfferActivity$$Lambda$60(map);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$88(this.map, (JSONObject) value);
    }
}
