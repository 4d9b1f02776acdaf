/*
 * A single stateless RxJava Predicate that answers for each Map with a static
 * CPVSecondStaticViewOptions method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TextColorOfGetAppBtnMapPredicate implements Predicate {
    /**
     * Built at class load and reused, since it holds no instance fields.
     */
    private static final TextColorOfGetAppBtnMapPredicate instance = new TextColorOfGetAppBtnMapPredicate();

    private TextColorOfGetAppBtnMapPredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$20((Map) data);
    }
}
