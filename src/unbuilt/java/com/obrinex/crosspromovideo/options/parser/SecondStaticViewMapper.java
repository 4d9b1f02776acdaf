/*
 * Maps a raw options map to the result of CPVOptionsParser.secondStaticModel, the same extraction
 * SecondStaticViewFilter checks; one stateless shared instance is reused.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class SecondStaticViewMapper implements Function {

    private static final SecondStaticViewMapper instance = new SecondStaticViewMapper();

    private SecondStaticViewMapper() {}

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVOptionsParser.secondStaticModel((Map) o);
    }

}
