/*
 * Filters a stream of Map values through CPFSOptionsParser.hasPurchaseOptions, passing a value
 * only when that method returns true.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class PurchaseOptionsPredicate implements Predicate {

    private static final PurchaseOptionsPredicate instance = new PurchaseOptionsPredicate();

    private PurchaseOptionsPredicate() {
    }

    /**
     * Always returns the single shared instance, which is possible because the predicate is
     * stateless.
     */
    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(final Object value) throws Exception {
        // A value that is not a Map fails this cast with ClassCastException instead of being
        // filtered out.
        final Map options = (Map)value;
        return CPFSOptionsParser.hasPurchaseOptions(options);
    }
}
