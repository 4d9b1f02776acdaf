/*
 * Binds an OfferActivity into an RxJava Function: apply casts each value to String and returns
 * OfferActivity._lambda$onCreate$28 called with the held activity and that String.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$4 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$4(OfferActivity activity) {
        this.activity = activity;
    }

    public static Function lambdaFactory$(OfferActivity activity) {
        return new OfferActivity$$Lambda$4(activity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$28(this.activity, (String) value);
    }
}
