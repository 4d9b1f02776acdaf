/*
 * Stateless RxJava predicate whose verdict on each received Map is the boolean that
 * NativePurchaseExtras._lambda$updateStatusDidComplete$36 returns.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class UpdateStatusDidCompletePredicate implements Predicate {
    private static final UpdateStatusDidCompletePredicate instance = new UpdateStatusDidCompletePredicate();

    // This prevents anyone else from creating instances of this class!
    private UpdateStatusDidCompletePredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * A non-Map event fails the cast with ClassCastException, while a null event reaches the
     * handler unchanged.
     */
    public boolean test(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updateStatusDidComplete$36((Map) event);
    }
}
