/*
 * Shared stateless Consumer of Activity values: accept casts each value and passes it to
 * OfferActivity._lambda$onCreate$73; lambdaFactory$ always returns one static instance.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$44 implements Consumer {
    private static final OfferActivity$$Lambda$44 instance = new OfferActivity$$Lambda$44();

    private OfferActivity$$Lambda$44() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$73((Activity) value);
    }
}
