/*
 * Shared stateless Consumer: accept casts each value to String and passes it to
 * OfferActivity._lambda$onCreate$63; nothing is captured, so one static instance is reused.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$34 implements Consumer {
    private static final OfferActivity$$Lambda$34 instance = new OfferActivity$$Lambda$34();

    private OfferActivity$$Lambda$34() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$63((String) value);
    }
}
