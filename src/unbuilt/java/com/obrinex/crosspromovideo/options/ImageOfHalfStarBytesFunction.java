/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: each input is cast to byte[] and
 * passed with that object to a static delegate, whose result is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfHalfStarBytesFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfHalfStarBytesFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Creates a new wrapper per call so that each one keeps the options object it was given.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfHalfStarBytesFunction(options);
    }

    @Override
    public Object apply(Object bytes) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfHalfStar$58(options, (byte[]) bytes);
    }
}
