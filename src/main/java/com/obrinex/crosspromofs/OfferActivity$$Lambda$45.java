/*
 * Stateless RxJava Consumer that passes each Integer it receives to
 * OfferActivity._lambda$onCreate$74. lambdaFactory$ returns the same shared instance on every
 * call.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$45 implements Consumer {
    private static final OfferActivity$$Lambda$45 instance = new OfferActivity$$Lambda$45();

    private OfferActivity$$Lambda$45() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$74((Integer) value);
    }
}
