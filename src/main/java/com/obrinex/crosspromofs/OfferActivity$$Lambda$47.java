/*
 * RxJava Consumer tied to one OfferActivity. Each received Integer is handed, with that activity
 * as first argument, to OfferActivity._lambda$onCreate$76. lambdaFactory$ makes a fresh instance
 * per call.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$47 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$47(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$47(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$76(this.activity, (Integer) value);
    }
}
