/*
 * Stateless RxJava Predicate that casts each input to Map and answers with the boolean from a
 * static CPVSecondStaticViewOptions method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class ImageOfEmptyStarMapPredicate implements Predicate {

    private static final ImageOfEmptyStarMapPredicate instance = new ImageOfEmptyStarMapPredicate();

    private ImageOfEmptyStarMapPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object map) throws Exception {
        // If the input is not a Map, the cast throws ClassCastException and the test never reaches
        // the delegate.
        return CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$69((Map) map);
    }
}
