/*
 * RxJava Consumer that captures two JSONObjects and a String when it is built. For each JSONObject
 * it receives, it calls OfferActivity._lambda$setJson$91 with the captured json, text and
 * otherJson in that order, then the received object last.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

final class OfferActivity$$Lambda$53 implements Consumer {
    private final JSONObject json;
    private final String text;
    private final JSONObject otherJson;

    private OfferActivity$$Lambda$53(JSONObject json, String text, JSONObject otherJson) {
        this.json = json;
        this.text = text;
        this.otherJson = otherJson;
    }

    public static Consumer lambdaFactory$(JSONObject json, String text, JSONObject otherJson) {
        return new OfferActivity$$Lambda$53(json, text, otherJson);
    }

    public void accept(Object value) throws Exception {
        // The received value is cast to JSONObject, so an emission of any other type throws
        // ClassCastException before the static method runs.
        OfferActivity._lambda$setJson$91(this.json, this.text, this.otherJson, (JSONObject) value);
    }
}
