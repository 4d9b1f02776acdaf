/*
 * RxJava Consumer tied to one OfferActivity. Each android.util.Pair it receives is passed, with
 * that activity first, to OfferActivity._lambda$null$84. lambdaFactory$ builds a new instance per
 * call.
 */
package com.obrinex.crosspromofs;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$64 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$64(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$64(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$84(this.activity, (Pair) value);
    }
}
