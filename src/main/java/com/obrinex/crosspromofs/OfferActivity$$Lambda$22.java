/*
 * Binds an OfferActivity into an RxJava Function over maps: apply casts each value to Map and
 * returns OfferActivity._lambda$onCreate$50 called with the held activity and that map.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import java.util.Map;

final class OfferActivity$$Lambda$22 implements Function {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$22(OfferActivity activity) {
        this.activity = activity;
    }

    public static Function lambdaFactory$(OfferActivity activity) {
        return new OfferActivity$$Lambda$22(activity);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$50(this.activity, (Map) value);
    }
}
