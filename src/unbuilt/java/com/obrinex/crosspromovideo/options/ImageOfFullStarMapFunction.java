/*
 * Stateless RxJava Function that casts each input to Map and returns the value a static
 * CPVSecondStaticViewOptions method computes from it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class ImageOfFullStarMapFunction implements Function {

    private static final ImageOfFullStarMapFunction instance = new ImageOfFullStarMapFunction();

    private ImageOfFullStarMapFunction() {
    }

    /**
     * Returns the single shared instance, which holds no fields and so needs no copies.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object map) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfFullStar$63((Map) map);
    }
}
