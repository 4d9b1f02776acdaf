/*
 * Binds an OfferActivity into an RxJava Consumer: accept casts each emitted value to String and
 * passes it, with the held activity, to OfferActivity._lambda$onCreate$53.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Consumer;

final class OfferActivity$$Lambda$25 implements Consumer {
    private final OfferActivity activity;

    private OfferActivity$$Lambda$25(OfferActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(OfferActivity activity) {
        return new OfferActivity$$Lambda$25(activity);
    }

    public void accept(Object value) throws Exception {
        OfferActivity._lambda$onCreate$53(this.activity, (String) value);
    }
}
