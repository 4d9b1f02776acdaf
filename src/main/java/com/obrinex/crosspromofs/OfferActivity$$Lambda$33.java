/*
 * Shared stateless Consumer of lists: accept casts each value to List and passes it to
 * OfferActivity._lambda$onCreate$62; lambdaFactory$ always returns one static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

import java.util.List;

final class OfferActivity$$Lambda$33 implements Consumer {
    private static final OfferActivity$$Lambda$33 instance = new OfferActivity$$Lambda$33();

    private OfferActivity$$Lambda$33() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$62((List) value);
    }
}
