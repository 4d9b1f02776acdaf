/*
 * Adapts the static check CPVSecondStaticViewOptions._lambda$textColorOfTitle$12 to an RxJava
 * Predicate whose items are cast to Map.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextColorOfTitle12Predicate implements Predicate {

    /**
     * The adapter holds no state, so lambdaFactory$ always returns this one shared instance.
     */
    private static final TextColorOfTitle12Predicate instance = new TextColorOfTitle12Predicate();

    private TextColorOfTitle12Predicate() {}

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfTitle$12((Map) o);
    }
}
