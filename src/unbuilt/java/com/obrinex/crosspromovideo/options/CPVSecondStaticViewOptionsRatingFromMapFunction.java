/*
 * Exposes CPVSecondStaticViewOptions.ratingFromMap as a shared, stateless RxJava Function over
 * parsed maps.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPVSecondStaticViewOptionsRatingFromMapFunction implements Function {

    private static final CPVSecondStaticViewOptionsRatingFromMapFunction instance =
            new CPVSecondStaticViewOptionsRatingFromMapFunction();

    private CPVSecondStaticViewOptionsRatingFromMapFunction() {
    }

    public static Function create() {

        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Map item throws ClassCastException, surfacing as an onError signal.
        return CPVSecondStaticViewOptions.ratingFromMap((Map<String, Object>) o);
    }

}
