/*
 * Maps a raw options map to the result of CPVOptionsParser.adModel, the same value AdOptionsFilter
 * tests for emptiness; one stateless instance is shared.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class AdOptionsMapper implements Function {

    private static final AdOptionsMapper instance = new AdOptionsMapper();

    private AdOptionsMapper() {}

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVOptionsParser.adModel((Map) o);
    }

}
