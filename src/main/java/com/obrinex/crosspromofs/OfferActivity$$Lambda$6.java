/*
 * Stateless RxJava Consumer that passes each android.util.Pair it receives to
 * OfferActivity._lambda$onCreate$30. lambdaFactory$ always returns the same instance.
 */
package com.obrinex.crosspromofs;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$6 implements Consumer {
    private static final OfferActivity$$Lambda$6 instance = new OfferActivity$$Lambda$6();

    private OfferActivity$$Lambda$6() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$30((Pair) value);
    }
}
