/*
 * RxJava Function tied to one OfferActivity. It maps each incoming Activity to the result of
 * OfferActivity._lambda$null$22, with the bound OfferActivity passed first. Each lambdaFactory$
 * call builds a separate instance.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$75 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$75(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Function lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$75(offerActivity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$null$22(this.activity, (Activity) value);
    }
}
