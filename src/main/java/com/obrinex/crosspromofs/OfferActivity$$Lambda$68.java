/*
 * RxJava Function that keeps one JSONArray given to lambdaFactory$. It maps each Integer through
 * OfferActivity._lambda$null$58, with the array as first argument.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

import org.json.JSONArray;

final class OfferActivity$$Lambda$68 implements Function {
    private final JSONArray array;

    private OfferActivity$$Lambda$68(JSONArray array) {
        this.array = array;
    }

    public static Function lambdaFactory$(JSONArray array) {
        return new OfferActivity$$Lambda$68(array);
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$null$58(this.array, (Integer) value);
    }
}
