/*
 * Maps each Map to a static CPVSecondStaticViewOptions method's result via one shared, stateless
 * RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class HiddenCountOfRatingMapMapper implements Function {
    private static final HiddenCountOfRatingMapMapper instance = new HiddenCountOfRatingMapMapper();

    private HiddenCountOfRatingMapMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // Casting to raw Map leaves key and value types unchecked.
        return CPVSecondStaticViewOptions._lambda$hiddenCountOfRating$37((Map) data);
    }
}
