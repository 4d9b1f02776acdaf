/*
 * RxJava Predicate that holds one Integer fixed at construction. Each Long it tests is judged by
 * OfferActivity._lambda$null$79, with the held Integer passed first.
 */
package com.obrinex.crosspromofs;

import io.reactivex.functions.Predicate;

final class OfferActivity$$Lambda$67 implements Predicate {
    private final Integer number;

    private OfferActivity$$Lambda$67(Integer number) {
        this.number = number;
    }

    public static Predicate lambdaFactory$(Integer number) {
        return new OfferActivity$$Lambda$67(number);
    }

    public boolean test(Object value) throws Exception {
        return OfferActivity._lambda$null$79(this.number, (Long) value);
    }
}
