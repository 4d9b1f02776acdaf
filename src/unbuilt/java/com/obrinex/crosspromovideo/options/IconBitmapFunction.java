/*
 * Stateless RxJava Function that casts each input to Bitmap and passes it to a static
 * CPVSecondStaticViewOptions method, returning that method's result unchanged.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class IconBitmapFunction implements Function {

    private static final IconBitmapFunction instance = new IconBitmapFunction();

    private IconBitmapFunction() {
    }

    /**
     * Every call hands back the same shared instance, which is possible because the object holds
     * no state.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object bitmap) throws Exception {
        return CPVSecondStaticViewOptions._lambda$icon$78((Bitmap) bitmap);
    }
}
