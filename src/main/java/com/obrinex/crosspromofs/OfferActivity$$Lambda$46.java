/*
 * RxJava Consumer tied to one OfferActivity. Each Integer it receives goes to
 * OfferActivity._lambda$onCreate$75 together with that activity. Every lambdaFactory$ call creates
 * a new binding.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$46 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$46(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$46(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$75(this.activity, (Integer) value);
    }
}
