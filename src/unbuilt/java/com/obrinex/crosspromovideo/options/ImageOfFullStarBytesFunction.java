/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: it casts each input to byte[]
 * and returns what the static delegate makes from the options and those bytes.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfFullStarBytesFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfFullStarBytesFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Allocates a new wrapper per call so that each one keeps the options object it was given.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfFullStarBytesFunction(options);
    }

    @Override
    public Object apply(Object bytes) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfFullStar$65(options, (byte[]) bytes);
    }
}
