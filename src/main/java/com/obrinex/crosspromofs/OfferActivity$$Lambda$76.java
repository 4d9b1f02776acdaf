/*
 * RxJava Consumer that captures an OfferActivity and an Integer when it is built. For each Long it
 * receives, it calls OfferActivity._lambda$null$23 with the activity, the number and that Long, in
 * that order.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$76 implements Consumer {
    private final OfferActivity activity;
    private final Integer number;

    private OfferActivity$$Lambda$76(OfferActivity offerActivity, Integer number) {
        this.activity = offerActivity;
        this.number = number;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity, Integer number) {
        return new OfferActivity$$Lambda$76(offerActivity, number);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$23(this.activity, this.number, (Long) value);
    }
}
