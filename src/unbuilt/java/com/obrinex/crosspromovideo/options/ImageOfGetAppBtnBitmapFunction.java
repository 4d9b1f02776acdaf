/*
 * Stateless RxJava Function that casts each input to Bitmap and returns the result of a static
 * CPVSecondStaticViewOptions method applied to it.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class ImageOfGetAppBtnBitmapFunction implements Function {

    private static final ImageOfGetAppBtnBitmapFunction instance = new ImageOfGetAppBtnBitmapFunction();

    private ImageOfGetAppBtnBitmapFunction() {
    }

    /**
     * Every call receives the same instance, which works because the class keeps no state.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object bitmap) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$50((Bitmap) bitmap);
    }
}
