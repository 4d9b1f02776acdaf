/*
 * RxJava Consumer tied to one OfferActivity. Each Long it receives is handed, with that activity,
 * to OfferActivity._lambda$null$78. A new instance comes from every lambdaFactory$ call.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$66 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$66(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$66(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$78(this.activity, (Long) value);
    }
}
