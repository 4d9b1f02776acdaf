/*
 * Stateless RxJava Predicate that casts each input to Map and returns the boolean from a static
 * CPVSecondStaticViewOptions method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextOfTitleMapPredicate implements Predicate {

    private static final TextOfTitleMapPredicate instance = new TextOfTitleMapPredicate();

    private TextOfTitleMapPredicate() {
    }

    /**
     * The same shared instance is returned every time, since the class keeps no state.
     */
    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object map) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textOfTitle$6((Map) map);
    }
}
