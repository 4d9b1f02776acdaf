/*
 * Adapts CPVSecondStaticViewOptions.backgroundImageFromBitmap to an untyped RxJava Function,
 * casting each item to Bitmap before forwarding it.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsBackgroundImageFromBitmapFunction implements Function {

    /**
     * Holds no state, so one shared instance serves every create() call.
     */
    private static final CPVSecondStaticViewOptionsBackgroundImageFromBitmapFunction instance =
            new CPVSecondStaticViewOptionsBackgroundImageFromBitmapFunction();

    private CPVSecondStaticViewOptionsBackgroundImageFromBitmapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions.backgroundImageFromBitmap((Bitmap) o);
    }

}
