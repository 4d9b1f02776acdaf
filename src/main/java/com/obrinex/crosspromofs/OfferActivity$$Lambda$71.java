/*
 * RxJava Consumer tied to one OfferActivity. Each List it receives is forwarded, with that
 * activity as first argument, to OfferActivity._lambda$null$32. lambdaFactory$ returns a new
 * instance each time.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.List;

final class OfferActivity$$Lambda$71 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$71(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Consumer lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$71(offerActivity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$null$32(this.activity, (List) value);
    }
}
