/*
 * An RxJava Function bound to one CPVSecondStaticViewOptions object; each Integer goes, with that
 * object, to a static method whose result apply returns.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfCountOfRatingIntegerMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private TextColorOfCountOfRatingIntegerMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new TextColorOfCountOfRatingIntegerMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // Non-Integer values, such as Long, throw ClassCastException at this cast.
        return CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$32(options, (Integer) data);
    }
}
