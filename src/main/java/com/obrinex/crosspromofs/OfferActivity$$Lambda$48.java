/*
 * RxJava Function tied to one OfferActivity. It maps each Integer to whatever
 * OfferActivity._lambda$onCreate$80 returns for that activity and value. Each lambdaFactory$ call
 * yields a new instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$48 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$48(OfferActivity offerActivity) {
        this.activity = offerActivity;
    }

    public static Function lambdaFactory$(OfferActivity offerActivity) {
        return new OfferActivity$$Lambda$48(offerActivity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$80(this.activity, (Integer) value);
    }
}
