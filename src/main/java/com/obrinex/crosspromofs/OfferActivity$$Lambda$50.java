/*
 * RxJava Function tied to one OfferActivity. It maps each Integer through
 * OfferActivity._lambda$onCreate$85, passing the activity first. Each lambdaFactory$ call returns
 * a separate instance holding the given activity.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$50 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$50(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Function lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$50(offerActivity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$85(this.activity, (Integer) value);
    }
}
