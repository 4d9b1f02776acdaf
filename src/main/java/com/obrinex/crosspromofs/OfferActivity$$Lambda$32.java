/*
 * Shared stateless Function on Throwable values: apply casts the error and returns whatever
 * OfferActivity._lambda$onCreate$61 maps it to; lambdaFactory$ always returns one static instance.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Function;

final class OfferActivity$$Lambda$32 implements Function {
    private static final OfferActivity$$Lambda$32 instance = new OfferActivity$$Lambda$32();

    private OfferActivity$$Lambda$32() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object value) throws Exception {
        return OfferActivity._lambda$onCreate$61((Throwable) value);
    }
}
