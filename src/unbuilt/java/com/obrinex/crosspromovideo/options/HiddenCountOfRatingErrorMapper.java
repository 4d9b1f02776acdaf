/*
 * Maps each Throwable to a static CPVSecondStaticViewOptions method's result, also passing the
 * options object bound at creation, as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class HiddenCountOfRatingErrorMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private HiddenCountOfRatingErrorMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        // Allocates anew per call; each instance carries its own options.
        return new HiddenCountOfRatingErrorMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$hiddenCountOfRating$39(options, (Throwable) data);
    }
}
