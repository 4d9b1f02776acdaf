/*
 * RxJava Consumer that holds one Map given at construction. For each JSONObject it receives, it
 * calls OfferActivity._lambda$null$87 with that map first and the object second.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class OfferActivity$$Lambda$59 implements Consumer {
    private final Map map;

    private OfferActivity$$Lambda$59(Map map) {
        this.map = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        return new OfferActivity$$Lambda$59(map);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$87(this.map, (JSONObject) value);
    }
}
