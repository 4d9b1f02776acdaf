/*
 * Stateless RxJava Function that casts each input to Bitmap and returns the result of a static
 * CPVSecondStaticViewOptions method for it.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class ImageOfEmptyStarBitmapFunction implements Function {

    private static final ImageOfEmptyStarBitmapFunction instance = new ImageOfEmptyStarBitmapFunction();

    private ImageOfEmptyStarBitmapFunction() {
    }

    /**
     * One shared instance serves every caller, since there are no fields to differ between uses.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object bitmap) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$71((Bitmap) bitmap);
    }
}
