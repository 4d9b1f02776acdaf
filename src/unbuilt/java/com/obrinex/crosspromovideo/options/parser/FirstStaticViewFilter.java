/*
 * Passes a raw options map only when the model from CPVOptionsParser.firstStaticModel contains
 * FS.KEY_VIEW, the same key FirstStaticViewMapper passes to optionsFirstStaticView.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class FirstStaticViewFilter implements Predicate {

    private static final FirstStaticViewFilter instance = new FirstStaticViewFilter();

    private FirstStaticViewFilter() {}

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return CPVOptionsParser.firstStaticModel((Map) o).containsKey(CPVOptionsParser.FS.KEY_VIEW);
    }

}
