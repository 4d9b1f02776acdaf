/*
 * Decides per Map via a static CPVSecondStaticViewOptions method, exposed as a single stateless
 * RxJava Predicate.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class IsActiveMapPredicate implements Predicate {
    private static final IsActiveMapPredicate instance = new IsActiveMapPredicate();

    private IsActiveMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(final Object data) throws Exception {
        // A null input passes the cast and reaches the static method.
        return CPVSecondStaticViewOptions._lambda$isActive$42((Map) data);
    }
}
