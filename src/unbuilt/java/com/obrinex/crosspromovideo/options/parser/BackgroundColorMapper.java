/*
 * Maps a String-to-Object map to a String through CPVOptionsParser._lambda$backgroundColor$76,
 * wrapped as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class BackgroundColorMapper implements Function<Map<String, Object>, String> {

    /**
     * Keeps no fields, so this one instance is reused for every create call.
     */
    private static final BackgroundColorMapper instance = new BackgroundColorMapper();

    private BackgroundColorMapper() {
    }

    public static Function<Map<String, Object>, String> create() {
        return instance;
    }

    @Override public String apply(final Map<String, Object> map) throws Exception {
        return CPVOptionsParser._lambda$backgroundColor$76(map);
    }
}
