/*
 * Stateless RxJava Function that casts each input to Bitmap and returns what a static
 * CPVSecondStaticViewOptions method produces for it.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class ImageOfHalfStarBitmapFunction implements Function {

    private static final ImageOfHalfStarBitmapFunction instance = new ImageOfHalfStarBitmapFunction();

    private ImageOfHalfStarBitmapFunction() {
    }

    /**
     * The same instance is returned on every call, since nothing in it varies.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object bitmap) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfHalfStar$57((Bitmap) bitmap);
    }
}
