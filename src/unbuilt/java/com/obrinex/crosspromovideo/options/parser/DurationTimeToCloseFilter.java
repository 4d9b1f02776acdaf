/*
 * Passes a raw options map only if it holds the TTC.KEY_DURATION key at top level; a key that maps
 * to null still passes.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class DurationTimeToCloseFilter implements Predicate {

    private static final DurationTimeToCloseFilter instance = new DurationTimeToCloseFilter();

    private DurationTimeToCloseFilter() {}

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return ((Map) o).containsKey(CPVOptionsParser.TTC.KEY_DURATION);
    }

}
