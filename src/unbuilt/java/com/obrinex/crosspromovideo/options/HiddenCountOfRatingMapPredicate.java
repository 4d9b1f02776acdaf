/*
 * Tests each Map with a static CPVSecondStaticViewOptions method, exposed as one shared RxJava
 * Predicate holding no state.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class HiddenCountOfRatingMapPredicate implements Predicate {
    private static final HiddenCountOfRatingMapPredicate instance = new HiddenCountOfRatingMapPredicate();

    private HiddenCountOfRatingMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(final Object data) throws Exception {
        // Returns the static method's boolean unchanged; a non-Map input throws
        // ClassCastException.
        return CPVSecondStaticViewOptions._lambda$hiddenCountOfRating$36((Map) data);
    }
}
