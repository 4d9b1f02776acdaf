/*
 * Stateless RxJava Function that casts each input to Map and returns the value a static
 * CPVSecondStaticViewOptions method computes for it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class ImageOfHalfStarMapFunction implements Function {

    private static final ImageOfHalfStarMapFunction instance = new ImageOfHalfStarMapFunction();

    private ImageOfHalfStarMapFunction() {
    }

    /**
     * Returns the single shared instance, which has no fields and so needs no copies.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object map) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfHalfStar$56((Map) map);
    }
}
