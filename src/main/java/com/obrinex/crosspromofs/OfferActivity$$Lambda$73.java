/*
 * RxJava Predicate that holds one String fixed at construction. Each Map it tests is judged by
 * OfferActivity._lambda$null$27, with the held String passed first.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class OfferActivity$$Lambda$73 implements Predicate {
    private final String text;

    private OfferActivity$$Lambda$73(String text) {
        this.text = text;
    }

    public static Predicate lambdaFactory$(String text) {
        return new OfferActivity$$Lambda$73(text);
    }

    public boolean test(Object value) throws Exception {
        return OfferActivity._lambda$null$27(this.text, (Map) value);
    }
}
