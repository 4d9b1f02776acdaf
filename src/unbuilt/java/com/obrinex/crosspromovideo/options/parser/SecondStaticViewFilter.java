/*
 * Passes a raw options map only when CPVOptionsParser.secondStaticModel of it contains
 * SS.KEY_VIEW, the key SecondStaticViewParserMapper passes to optionsSecondStaticView.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class SecondStaticViewFilter implements Predicate {

    private static final SecondStaticViewFilter instance = new SecondStaticViewFilter();

    private SecondStaticViewFilter() {}

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return CPVOptionsParser.secondStaticModel((Map) o).containsKey(CPVOptionsParser.SS.KEY_VIEW);
    }
}
