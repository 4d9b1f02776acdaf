/*
 * Stateless RxJava Predicate that casts each input to Map and returns the boolean given by a
 * static CPVSecondStaticViewOptions method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class ImageOfHalfStarMapPredicate implements Predicate {

    private static final ImageOfHalfStarMapPredicate instance = new ImageOfHalfStarMapPredicate();

    private ImageOfHalfStarMapPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object map) throws Exception {
        // A non-Map input throws ClassCastException at the cast, so the delegate never receives
        // it.
        return CPVSecondStaticViewOptions._lambda$imageOfHalfStar$55((Map) map);
    }
}
