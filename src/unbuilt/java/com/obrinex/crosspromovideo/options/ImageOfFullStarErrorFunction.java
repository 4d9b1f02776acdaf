/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: each input is cast to Throwable,
 * and the static delegate's result for the options and that error is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfFullStarErrorFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfFullStarErrorFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * A new wrapper is made each time, so the options reference stays specific to its pipeline.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfFullStarErrorFunction(options);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfFullStar$66(options, (Throwable) throwable);
    }
}
