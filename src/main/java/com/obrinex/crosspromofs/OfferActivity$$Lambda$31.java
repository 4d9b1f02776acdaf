/*
 * Shared stateless Consumer for Throwable values: accept casts each one and hands it to
 * OfferActivity._lambda$onCreate$60; lambdaFactory$ always returns the same static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$31 implements Consumer {
    private static final OfferActivity$$Lambda$31 instance = new OfferActivity$$Lambda$31();

    private OfferActivity$$Lambda$31() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$60((Throwable) value);
    }
}
