/*
 * Stateless RxJava predicate whose test result for each received Map comes from
 * NativePurchaseExtras._lambda$updatePurchaseProduct$18.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class UpdatePurchaseProductPredicate implements Predicate {
    private static final UpdatePurchaseProductPredicate instance = new UpdatePurchaseProductPredicate();

    // This prevents anyone else from creating instances of this class!
    private UpdatePurchaseProductPredicate() {
    }

    /**
     * Always returns the same static instance, which is possible because testing keeps no state in
     * this object.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$updatePurchaseProduct$18((Map) event);
    }
}
