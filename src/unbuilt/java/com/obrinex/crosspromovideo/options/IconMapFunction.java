/*
 * Stateless RxJava Function that casts each input to Map and returns whatever a static
 * CPVSecondStaticViewOptions method produces for that map.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class IconMapFunction implements Function {

    private static final IconMapFunction instance = new IconMapFunction();

    private IconMapFunction() {
    }

    /**
     * Returns the single shared instance, so callers never allocate a new one.
     */
    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object map) throws Exception {
        return CPVSecondStaticViewOptions._lambda$icon$77((Map) map);
    }
}
