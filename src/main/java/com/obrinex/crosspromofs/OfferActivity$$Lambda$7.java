/*
 * RxJava Consumer tied to one OfferActivity. Each String it receives goes to
 * OfferActivity._lambda$onCreate$31 along with that activity. lambdaFactory$ creates a fresh
 * instance on every call.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$7 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$7(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$7(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$31(this.activity, (String) value);
    }
}
