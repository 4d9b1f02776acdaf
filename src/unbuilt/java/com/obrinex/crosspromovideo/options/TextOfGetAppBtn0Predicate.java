/*
 * Adapts the static check CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$0 to an RxJava
 * Predicate whose items are cast to Map.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextOfGetAppBtn0Predicate implements Predicate {

    /**
     * The adapter holds no state, so lambdaFactory$ always returns this single shared instance.
     */
    private static final TextOfGetAppBtn0Predicate instance = new TextOfGetAppBtn0Predicate();

    private TextOfGetAppBtn0Predicate() {}

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$0((Map) o);
    }
}
