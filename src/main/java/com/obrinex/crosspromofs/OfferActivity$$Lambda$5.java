/*
 * RxJava Function tied to one OfferActivity. It turns each incoming Map into the result of
 * OfferActivity._lambda$onCreate$29 for that activity and map. lambdaFactory$ builds a new
 * instance on every call.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import java.util.Map;

final class OfferActivity$$Lambda$5 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$5(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Function lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$5(offerActivity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$29(this.activity, (Map) value);
    }
}
