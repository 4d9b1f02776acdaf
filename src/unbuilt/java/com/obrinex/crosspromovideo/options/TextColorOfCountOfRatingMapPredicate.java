/*
 * Tests each Map with one shared, stateless RxJava Predicate whose test returns a static
 * CPVSecondStaticViewOptions method's answer.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextColorOfCountOfRatingMapPredicate implements Predicate {
    private static final TextColorOfCountOfRatingMapPredicate instance = new TextColorOfCountOfRatingMapPredicate();

    private TextColorOfCountOfRatingMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(final Object data) throws Exception {
        // Generic key and value types are not checked by this raw Map cast.
        return CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$28((Map) data);
    }
}
