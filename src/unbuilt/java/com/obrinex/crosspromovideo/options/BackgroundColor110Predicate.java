/*
 * Adapts the static check CPVSecondStaticViewOptions._lambda$backgroundColor$110 to an RxJava
 * Predicate whose items are cast to Map before the check runs.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class BackgroundColor110Predicate implements Predicate {

    /**
     * The adapter holds no state, so every lambdaFactory$ call returns this one shared instance.
     */
    private static final BackgroundColor110Predicate instance = new BackgroundColor110Predicate();

    private BackgroundColor110Predicate() {}

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$backgroundColor$110((Map) o);
    }
}
