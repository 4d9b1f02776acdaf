/*
 * Binds an OfferActivity into an RxJava Consumer of Activity values: accept casts each value to
 * Activity and passes it, with the held activity, to OfferActivity._lambda$onCreate$68.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$39 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$39(OfferActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(OfferActivity activity) {
        return new OfferActivity$$Lambda$39(activity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$68(this.activity, (Activity) value);
    }
}
