/*
 * Exposes NativePrepare.isJsonMapValid as an RxJava Predicate, so each Map is accepted or rejected
 * by that method's boolean result.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class JsonMapFilter implements Predicate<Map> {

    private static final JsonMapFilter instance = new JsonMapFilter();

    private JsonMapFilter() {
        // Do nothing.
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Map map) throws Exception {
        return NativePrepare.isJsonMapValid(map);
    }

}
