/*
 * RxJava Consumer that captures a String and a Map at construction. For each JSONObject it
 * receives, it calls OfferActivity._lambda$handleParams$93 with text, map and then that object, in
 * this order.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class OfferActivity$$Lambda$55 implements Consumer {
    private final String text;
    private final Map map;

    private OfferActivity$$Lambda$55(String text, Map map) {
        this.text = text;
        this.map = map;
    }

    public static Consumer lambdaFactory$(String text, Map map) {
        return new OfferActivity$$Lambda$55(text, map);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$handleParams$93(this.text, this.map, (JSONObject) value);
    }
}
