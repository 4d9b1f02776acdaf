/*
 * Binds an options object into an RxJava Function that passes each String item to
 * titleTextFromString.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsTitleTextFromStringFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsTitleTextFromStringFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        // Each call yields a separate instance holding the given options.
        return new CPVSecondStaticViewOptionsTitleTextFromStringFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-String item fails the cast with ClassCastException; a null passes the cast
        // unchanged.
        return CPVSecondStaticViewOptions.titleTextFromString(options, (String) o);
    }

}
