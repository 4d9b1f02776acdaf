/*
 * Stateless RxJava Function that casts each input to Map and returns the value a static
 * CPVSecondStaticViewOptions method derives from that map.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class ImageOfGetAppBtnMapFunction implements Function {

    private static final ImageOfGetAppBtnMapFunction instance = new ImageOfGetAppBtnMapFunction();

    private ImageOfGetAppBtnMapFunction() {
    }

    /**
     * Returns the shared instance, which is enough because the object has no fields.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object map) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$49((Map) map);
    }
}
