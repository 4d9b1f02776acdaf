/*
 * Maps each String to a static CPVSecondStaticViewOptions method's result, using one stateless
 * RxJava Function shared by all callers.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfCountOfRatingSecondStringMapper implements Function {
    private static final TextColorOfCountOfRatingSecondStringMapper instance = new TextColorOfCountOfRatingSecondStringMapper();

    private TextColorOfCountOfRatingSecondStringMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // A non-String input fails here with ClassCastException.
        return CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$31((String) data);
    }
}
