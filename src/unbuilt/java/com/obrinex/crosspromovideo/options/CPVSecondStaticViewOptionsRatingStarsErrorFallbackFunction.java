/*
 * Binds an options object into a Function that passes each Throwable to ratingStarsErrorFallback.
 * Its input type suits operators that replace a failure with a value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsRatingStarsErrorFallbackFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsRatingStarsErrorFallbackFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        // Each call builds a fresh instance tied to the given options.
        return new CPVSecondStaticViewOptionsRatingStarsErrorFallbackFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions.ratingStarsErrorFallback(options, (Throwable) o);
    }

}
