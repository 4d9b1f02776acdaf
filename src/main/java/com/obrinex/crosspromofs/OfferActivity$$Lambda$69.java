/*
 * RxJava Consumer tied to one OfferActivity. Each List it receives is passed, with that activity,
 * to OfferActivity._lambda$null$35. A non-List emission makes the cast throw ClassCastException.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.List;

final class OfferActivity$$Lambda$69 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$69(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$69(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$35(this.activity, (List) value);
    }
}
