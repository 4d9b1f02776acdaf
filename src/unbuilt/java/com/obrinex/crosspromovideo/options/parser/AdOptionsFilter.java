/*
 * Passes a raw options map only when CPVOptionsParser.adModel returns a non-empty result for it;
 * one shared stateless instance is reused.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class AdOptionsFilter implements Predicate {

    private static final AdOptionsFilter instance = new AdOptionsFilter();

    private AdOptionsFilter() {}

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return !CPVOptionsParser.adModel((Map) o).isEmpty();
    }

}
