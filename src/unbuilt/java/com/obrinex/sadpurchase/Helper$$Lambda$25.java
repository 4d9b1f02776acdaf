/*
 * Provides one shared RxJava Predicate that tests each Boolean through a static Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$25 implements Predicate {
    private static final Helper$$Lambda$25 instance = new Helper$$Lambda$25();

    private Helper$$Lambda$25() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * Items must be Boolean, or the cast throws.
     */
    public boolean test(Object obj) throws Exception {
        return Helper._lambda$new$39((Boolean) obj);
    }
}
