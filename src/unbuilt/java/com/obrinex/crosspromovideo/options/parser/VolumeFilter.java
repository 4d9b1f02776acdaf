/*
 * Exposes CPVOptionsParser._lambda$volumeOptions$7 as an RxJava Predicate over a String-to-Object
 * map, and that method alone decides which maps pass.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class VolumeFilter implements Predicate<Map<String, Object>> {

    /**
     * Keeps no state, so create reuses this single instance rather than allocating.
     */
    private static final VolumeFilter instance = new VolumeFilter();

    private VolumeFilter() {
    }

    public static Predicate<Map<String, Object>> create() {
        return instance;
    }

    @Override
    public boolean test(final Map<String, Object> map) throws Exception {
        return CPVOptionsParser._lambda$volumeOptions$7(map);
    }
}
