/*
 * Stateless RxJava Function that casts each input to Bitmap and returns the result a static
 * CPVSecondStaticViewOptions method gives for it.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class ImageOfFullStarBitmapFunction implements Function {

    private static final ImageOfFullStarBitmapFunction instance = new ImageOfFullStarBitmapFunction();

    private ImageOfFullStarBitmapFunction() {
    }

    /**
     * The same shared instance is returned on every call, since no state differs between uses.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object bitmap) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfFullStar$64((Bitmap) bitmap);
    }
}
