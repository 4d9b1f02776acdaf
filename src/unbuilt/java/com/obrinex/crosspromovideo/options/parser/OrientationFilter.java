/*
 * Exposes CPVOptionsParser._lambda$orientation$69 as an RxJava Predicate over a String-to-Object
 * map, so that method alone decides which maps pass.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class OrientationFilter implements Predicate<Map<String, Object>> {

    /**
     * Holds no state, so create shares this single instance with all callers.
     */
    private static final OrientationFilter instance = new OrientationFilter();

    private OrientationFilter() {
    }

    public static Predicate<Map<String, Object>> create() {
        return instance;
    }

    @Override
    public boolean test(final Map<String, Object> map) throws Exception {
        return CPVOptionsParser._lambda$orientation$69(map);
    }
}
