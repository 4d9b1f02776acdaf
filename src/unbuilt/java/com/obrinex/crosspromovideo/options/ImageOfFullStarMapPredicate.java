/*
 * Stateless RxJava Predicate that casts each input to Map and returns the boolean decided by a
 * static CPVSecondStaticViewOptions method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class ImageOfFullStarMapPredicate implements Predicate {

    private static final ImageOfFullStarMapPredicate instance = new ImageOfFullStarMapPredicate();

    private ImageOfFullStarMapPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object map) throws Exception {
        // The cast throws ClassCastException for an input that is not a Map, so the delegate never
        // sees it.
        return CPVSecondStaticViewOptions._lambda$imageOfFullStar$62((Map) map);
    }
}
