/*
 * RxJava Function that captures an OfferActivity and a JSONObject at construction. For each List
 * it receives, it returns what OfferActivity._lambda$null$33 gives for the activity, the json and
 * that list, in this order.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONObject;

final class OfferActivity$$Lambda$72 implements Function {
    private final OfferActivity activity;
    private final JSONObject json;

    private OfferActivity$$Lambda$72(OfferActivity offerActivity, JSONObject json) {
        this.activity = offerActivity;
        this.json = json;
    }

    public static Function lambdaFactory$(OfferActivity offerActivity, JSONObject json) {
        return new OfferActivity$$Lambda$72(offerActivity, json);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$null$33(this.activity, this.json, (List) value);
    }
}
