/*
 * Binds an options object into a Function that hands each Throwable to ratingErrorFallback. Its
 * input type fits error-handling operators that replace a failure.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsRatingErrorFallbackFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsRatingErrorFallbackFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        // Each call creates a separate instance carrying the given options.
        return new CPVSecondStaticViewOptionsRatingErrorFallbackFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions.ratingErrorFallback(options, (Throwable) o);
    }

}
