/*
 * Exposes CPVSecondStaticViewOptions.titleTextFromMap as a shared, stateless RxJava Function
 * taking parsed maps.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class CPVSecondStaticViewOptionsTitleTextFromMapFunction implements Function {

    private static final CPVSecondStaticViewOptionsTitleTextFromMapFunction instance =
            new CPVSecondStaticViewOptionsTitleTextFromMapFunction();

    private CPVSecondStaticViewOptionsTitleTextFromMapFunction() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Map item throws ClassCastException, which RxJava operators turn into onError.
        return CPVSecondStaticViewOptions.titleTextFromMap((Map<String, Object>) o);
    }

}
