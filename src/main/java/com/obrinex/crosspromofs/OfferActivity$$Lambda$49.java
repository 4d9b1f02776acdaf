/*
 * RxJava Consumer tied to one OfferActivity. Each Long it receives is sent, with that activity, to
 * OfferActivity._lambda$onCreate$81. A value of another type makes the cast throw
 * ClassCastException.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$49 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$49(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$49(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$81(this.activity, (Long) value);
    }
}
