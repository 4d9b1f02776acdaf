/*
 * Exposes CPVOptionsParser._lambda$backgroundColor$75 as an RxJava Predicate over a
 * String-to-Object map, so the keep-or-drop decision rests entirely on that method.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class BackgroundColorFilter implements Predicate<Map<String, Object>> {

    /**
     * Holds no state, so one shared instance serves every caller of create.
     */
    private static final BackgroundColorFilter instance = new BackgroundColorFilter();

    private BackgroundColorFilter() {
    }

    public static Predicate<Map<String, Object>> create() {
        return instance;
    }

    @Override
    public boolean test(final Map<String, Object> map) throws Exception {
        return CPVOptionsParser._lambda$backgroundColor$75(map);
    }
}
