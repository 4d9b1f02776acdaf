/*
 * Binds an options object into an RxJava Function that passes each Double item to
 * ratingStarsFromDouble.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsRatingStarsFromDoubleFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsRatingStarsFromDoubleFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        return new CPVSecondStaticViewOptionsRatingStarsFromDoubleFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // No numeric widening happens on boxed types: an Integer 4 item throws ClassCastException
        // rather than becoming 4.0.
        return CPVSecondStaticViewOptions.ratingStarsFromDouble(options, (Double) o);
    }

}
