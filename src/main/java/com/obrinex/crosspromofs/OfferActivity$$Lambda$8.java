/*
 * RxJava Function tied to one OfferActivity. It maps each incoming JSONObject to the value
 * OfferActivity._lambda$onCreate$34 returns for that activity and object. lambdaFactory$ creates a
 * new instance per call.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class OfferActivity$$Lambda$8 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$8(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Function lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$8(offerActivity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$34(this.activity, (JSONObject) value);
    }
}
