/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object: it casts each input to Throwable
 * and returns whatever the static delegate produces from the options and that error.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class ImageOfGetAppBtnErrorFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private ImageOfGetAppBtnErrorFunction(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * A separate instance per call keeps the captured options tied to the caller that supplied
     * them.
     */
    public static Function lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfGetAppBtnErrorFunction(options);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$52(options, (Throwable) throwable);
    }
}
