/*
 * Builds first static view options by calling CPVOptionsParser.optionsFirstStaticView on a map
 * with the fixed key FS.KEY_VIEW; one stateless instance serves all callers.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class FirstStaticViewMapper implements Function {

    private static final FirstStaticViewMapper instance = new FirstStaticViewMapper();

    private FirstStaticViewMapper() {}

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVOptionsParser.optionsFirstStaticView(
                (Map) o,
                CPVOptionsParser.FS.KEY_VIEW
        );
    }

}
