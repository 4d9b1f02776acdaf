/*
 * Turns CPVSecondStaticViewOptions.ratingStarsFromMap into a single shared, stateless RxJava
 * Function over parsed maps.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPVSecondStaticViewOptionsRatingStarsFromMapFunction implements Function {

    private static final CPVSecondStaticViewOptionsRatingStarsFromMapFunction instance =
            new CPVSecondStaticViewOptionsRatingStarsFromMapFunction();

    private CPVSecondStaticViewOptionsRatingStarsFromMapFunction() {
    }

    public static Function create() {

        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Map item fails with ClassCastException, delivered by RxJava as an error.
        return CPVSecondStaticViewOptions.ratingStarsFromMap((Map<String, Object>) o);
    }

}
