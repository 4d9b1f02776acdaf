/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: it casts each input to Throwable
 * and returns whatever the static delegate produces from the options and that error.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfEmptyStarErrorFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfEmptyStarErrorFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Unlike the stateless wrappers, this one allocates per call because it must hold a specific
     * options instance.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfEmptyStarErrorFunction(options);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$73(options, (Throwable) throwable);
    }
}
