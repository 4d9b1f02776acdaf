/*
 * Maps a String-to-Object map to a String by delegating to
 * CPVOptionsParser._lambda$orientation$70, packaged as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class OrientationMapper implements Function<Map<String, Object>, String> {

    /**
     * Keeps no fields, so this one instance is handed out by every create call.
     */
    private static final OrientationMapper instance = new OrientationMapper();

    private OrientationMapper() {
    }

    public static Function<Map<String, Object>, String> create() {
        return instance;
    }

    @Override public String apply(final Map<String, Object> map) throws Exception {
        return CPVOptionsParser._lambda$orientation$70(map);
    }
}
