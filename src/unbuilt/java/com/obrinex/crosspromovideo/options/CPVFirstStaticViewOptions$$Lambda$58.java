/*
 * Adapts the static _lambda$backgroundImage$57 helper into an RxJava Function that takes a Bitmap
 * and returns the helper's result.
 */
package com.obrinex.crosspromovideo.options;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$58 implements Function {
    private static final CPVFirstStaticViewOptions$$Lambda$58 instance = new CPVFirstStaticViewOptions$$Lambda$58();

    private CPVFirstStaticViewOptions$$Lambda$58() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * An item that is not a Bitmap fails the cast with ClassCastException.
     */
    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundImage$57((Bitmap) obj);
    }
}
