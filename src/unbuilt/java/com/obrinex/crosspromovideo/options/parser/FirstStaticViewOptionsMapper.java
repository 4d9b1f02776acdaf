/*
 * Maps a raw options map to the result of CPVOptionsParser.firstStaticModel, the same extraction
 * FirstStaticViewFilter performs before testing for FS.KEY_VIEW.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class FirstStaticViewOptionsMapper implements Function {

    private static final FirstStaticViewOptionsMapper instance = new FirstStaticViewOptionsMapper();

    private FirstStaticViewOptionsMapper() {}

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVOptionsParser.firstStaticModel((Map) o);
    }

}
