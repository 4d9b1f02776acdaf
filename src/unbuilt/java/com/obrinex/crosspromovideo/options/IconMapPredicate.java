/*
 * Stateless RxJava Predicate that casts each input to Map and returns the boolean computed by a
 * static CPVSecondStaticViewOptions method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class IconMapPredicate implements Predicate {

    private static final IconMapPredicate instance = new IconMapPredicate();

    private IconMapPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object map) throws Exception {
        // An input that is not a Map fails the cast with ClassCastException before the delegate
        // runs.
        return CPVSecondStaticViewOptions._lambda$icon$76((Map) map);
    }
}
