/*
 * Shared stateless Consumer of Activity values: accept casts each value and passes it to
 * OfferActivity._lambda$onCreate$72; lambdaFactory$ always returns one static instance.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$43 implements Consumer {
    private static final OfferActivity$$Lambda$43 instance = new OfferActivity$$Lambda$43();

    private OfferActivity$$Lambda$43() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$72((Activity) value);
    }
}
