/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: it casts each input to Throwable
 * and returns the static delegate's result for the options and that error.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfHalfStarErrorFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfHalfStarErrorFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * A fresh wrapper per call keeps the options reference specific to its pipeline.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfHalfStarErrorFunction(options);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfHalfStar$59(options, (Throwable) throwable);
    }
}
