/*
 * Binds an options object into an RxJava Function that passes each Integer item to
 * ratingFromInteger.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsRatingFromIntegerFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsRatingFromIntegerFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        return new CPVSecondStaticViewOptionsRatingFromIntegerFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The cast is strict: a boxed Long 4 or Double 4.0 throws ClassCastException and is not
        // converted.
        return CPVSecondStaticViewOptions.ratingFromInteger(options, (Integer) o);
    }

}
