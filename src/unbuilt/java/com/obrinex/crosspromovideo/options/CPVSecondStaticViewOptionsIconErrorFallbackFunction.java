/*
 * Binds an options object into a Function that hands each Throwable to iconErrorFallback. Its
 * input type fits error-handling operators that map a failure to a replacement.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsIconErrorFallbackFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsIconErrorFallbackFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        // Each call builds a fresh instance tied to the given options.
        return new CPVSecondStaticViewOptionsIconErrorFallbackFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions.iconErrorFallback(options, (Throwable) o);
    }

}
