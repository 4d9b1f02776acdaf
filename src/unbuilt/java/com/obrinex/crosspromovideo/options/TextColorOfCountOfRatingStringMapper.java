/*
 * One shared, stateless RxJava Function that returns a static CPVSecondStaticViewOptions method's
 * result for each String.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfCountOfRatingStringMapper implements Function {
    private static final TextColorOfCountOfRatingStringMapper instance = new TextColorOfCountOfRatingStringMapper();

    private TextColorOfCountOfRatingStringMapper() {
    }

    public static Function create() {
        // Always the same instance, so results of create are equal by reference.
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$30((String) data);
    }
}
