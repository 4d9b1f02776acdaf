/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: each input is cast to byte[] and
 * passed, together with that object, to a static delegate whose result is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfEmptyStarBytesFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfEmptyStarBytesFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Creates a new wrapper on every call, so each pipeline carries its own options reference.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfEmptyStarBytesFunction(options);
    }

    @Override
    public Object apply(Object bytes) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$72(options, (byte[]) bytes);
    }
}
