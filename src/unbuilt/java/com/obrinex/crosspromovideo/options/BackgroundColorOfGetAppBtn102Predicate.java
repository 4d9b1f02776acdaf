/*
 * Adapts the static check CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$102 to an
 * RxJava Predicate over Map items.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class BackgroundColorOfGetAppBtn102Predicate implements Predicate {

    /**
     * The adapter holds no state, so lambdaFactory$ returns this single instance to every caller.
     */
    private static final BackgroundColorOfGetAppBtn102Predicate instance = new BackgroundColorOfGetAppBtn102Predicate();

    private BackgroundColorOfGetAppBtn102Predicate() {}

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColorOfGetAppBtn$102((Map) o);
    }
}
