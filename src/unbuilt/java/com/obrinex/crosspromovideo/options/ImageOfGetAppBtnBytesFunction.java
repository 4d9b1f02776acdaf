/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: each input is cast to byte[] and
 * given, with that object, to a static delegate whose result is returned.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfGetAppBtnBytesFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfGetAppBtnBytesFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Builds a fresh wrapper on each call, so every pipeline holds its own options reference.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfGetAppBtnBytesFunction(options);
    }

    @Override
    public Object apply(Object bytes) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$51(options, (byte[]) bytes);
    }
}
