/*
 * Turns CPVSecondStaticViewOptions.hasRatingInMap into a shared, stateless RxJava Predicate over
 * parsed maps.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPVSecondStaticViewOptionsHasRatingPredicate implements Predicate {

    private static final CPVSecondStaticViewOptionsHasRatingPredicate instance =
            new CPVSecondStaticViewOptionsHasRatingPredicate();

    private CPVSecondStaticViewOptionsHasRatingPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // A non-Map item fails with ClassCastException instead of testing false.
        return CPVSecondStaticViewOptions.hasRatingInMap((Map<String, Object>) o);
    }

}
