/*
 * Maps a String-to-Object map to a boxed Float through CPVOptionsParser._lambda$volumeOptions$8,
 * wrapped as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class VolumeMapper implements Function<Map<String, Object>, Float> {

    /**
     * Keeps no fields, so every create call returns this same shared instance.
     */
    private static final VolumeMapper instance = new VolumeMapper();

    private VolumeMapper() {
    }

    public static Function<Map<String, Object>, Float> create() {
        return instance;
    }

    @Override public Float apply(final Map<String, Object> map) throws Exception {
        return CPVOptionsParser._lambda$volumeOptions$8(map);
    }
}
