/*
 * Shared stateless Consumer: accept casts each value to String and passes it to
 * OfferActivity._lambda$onCreate$26; nothing is captured, so one static instance is reused.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$3 implements Consumer {
    private static final OfferActivity$$Lambda$3 instance = new OfferActivity$$Lambda$3();

    private OfferActivity$$Lambda$3() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$26((String) value);
    }
}
