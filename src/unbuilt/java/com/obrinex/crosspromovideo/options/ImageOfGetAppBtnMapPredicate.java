/*
 * An RxJava Predicate, shared as one stateless instance, that judges each Map by a static
 * CPVSecondStaticViewOptions method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class ImageOfGetAppBtnMapPredicate implements Predicate {
    private static final ImageOfGetAppBtnMapPredicate instance = new ImageOfGetAppBtnMapPredicate();

    private ImageOfGetAppBtnMapPredicate() {
    }

    public static Predicate create() {
        // Every call returns the same eagerly created instance.
        return instance;
    }

    @Override
    public boolean test(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$48((Map) data);
    }
}
