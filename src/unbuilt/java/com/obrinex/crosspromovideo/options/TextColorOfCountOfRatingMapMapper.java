/*
 * Maps each Map to a static CPVSecondStaticViewOptions method's result, through one eagerly built
 * RxJava Function with no instance state.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class TextColorOfCountOfRatingMapMapper implements Function {
    private static final TextColorOfCountOfRatingMapMapper instance = new TextColorOfCountOfRatingMapMapper();

    private TextColorOfCountOfRatingMapMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // A non-Map input throws ClassCastException here.
        return CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$29((Map) data);
    }
}
