/*
 * Binds an OfferActivity into an RxJava Function: apply casts each value to Integer and returns
 * OfferActivity._lambda$new$24 called with the held activity and that Integer.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$1 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$1(OfferActivity activity) {
        this.activity = activity;
    }

    public static Function lambdaFactory$(OfferActivity activity) {
        return new OfferActivity$$Lambda$1(activity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$new$24(this.activity, (Integer) value);
    }
}
