/*
 * Stateless RxJava Function that casts each input to Map and returns the value a static
 * CPVSecondStaticViewOptions method derives from it.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class ImageOfEmptyStarMapFunction implements Function {

    private static final ImageOfEmptyStarMapFunction instance = new ImageOfEmptyStarMapFunction();

    private ImageOfEmptyStarMapFunction() {
    }

    /**
     * Returns the one shared instance, which suffices because the object has no fields.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object map) throws Exception {
        return CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$70((Map) map);
    }
}
