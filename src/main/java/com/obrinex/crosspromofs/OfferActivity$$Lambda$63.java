/*
 * RxJava Consumer tied to one OfferActivity and one Integer, both fixed when it is built. Each
 * received Pair goes to OfferActivity._lambda$null$83 after those two values. Every lambdaFactory$
 * call creates a new instance with its own captured number.
 */
package com.obrinex.crosspromofs;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$63 implements Consumer {
    private final OfferActivity activity;
    private final Integer number;

    private OfferActivity$$Lambda$63(OfferActivity offerActivity, Integer number) {
        this.activity = offerActivity;
        this.number = number;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity, Integer number) {
        return new OfferActivity$$Lambda$63(offerActivity, number);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$83(this.activity, this.number, (Pair) value);
    }
}
