/*
 * Presents CPVSecondStaticViewOptions.hasRatingStarsInMap as a shared, stateless RxJava Predicate
 * applied to parsed maps.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPVSecondStaticViewOptionsHasRatingStarsPredicate implements Predicate {

    private static final CPVSecondStaticViewOptionsHasRatingStarsPredicate instance =
            new CPVSecondStaticViewOptionsHasRatingStarsPredicate();

    private CPVSecondStaticViewOptionsHasRatingStarsPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // A non-Map item throws ClassCastException, which RxJava passes downstream as an error,
        // not as false.
        return CPVSecondStaticViewOptions.hasRatingStarsInMap((Map<String, Object>) o);
    }

}
