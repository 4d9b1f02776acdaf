/*
 * An RxJava Function returning a static CPVSecondStaticViewOptions method's result for each
 * Throwable, with the bound options object as first argument.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfCountOfRatingErrorMapper implements Function {
    /**
     * Assigned once in the private constructor; only create can build instances.
     */
    private final CPVSecondStaticViewOptions options;

    private TextColorOfCountOfRatingErrorMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new TextColorOfCountOfRatingErrorMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$33(options, (Throwable) data);
    }
}
