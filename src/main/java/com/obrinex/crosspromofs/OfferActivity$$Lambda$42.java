/*
 * Binds an OfferActivity and a Map into an RxJava Consumer of Activity values: accept casts each
 * value to Activity and calls OfferActivity._lambda$onCreate$71 with the held activity, the held
 * map and that Activity.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class OfferActivity$$Lambda$42 implements Consumer {
    private final OfferActivity activity;
    private final Map map;

    private OfferActivity$$Lambda$42(OfferActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    public static Consumer lambdaFactory$(OfferActivity activity, Map map) {
        return new OfferActivity$$Lambda$42(activity, map);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$71(this.activity, this.map, (Activity) value);
    }
}
