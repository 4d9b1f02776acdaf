/*
 * Exposes CPVSecondStaticViewOptions.backgroundImageFromMap as a stateless RxJava Function that
 * takes a parsed map.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPVSecondStaticViewOptionsBackgroundImageFromMapFunction implements Function {

    private static final CPVSecondStaticViewOptionsBackgroundImageFromMapFunction instance =
            new CPVSecondStaticViewOptionsBackgroundImageFromMapFunction();

    private CPVSecondStaticViewOptionsBackgroundImageFromMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // An item that is not a Map throws ClassCastException here, which RxJava operators deliver
        // as an onError signal.
        return CPVSecondStaticViewOptions.backgroundImageFromMap((Map<String, Object>) o);
    }

}
