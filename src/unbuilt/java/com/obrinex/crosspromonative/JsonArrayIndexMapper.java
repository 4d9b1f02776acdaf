/*
 * Maps each Integer index in a stream through NativePrepare.mapJsonArrayIndex, pairing it with the
 * JSONArray captured when the mapper was created.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONArray;

final class JsonArrayIndexMapper implements Function<Integer, Object> {

    private final JSONArray source;

    private JsonArrayIndexMapper(JSONArray source) {
        this.source = source;
    }

    public static Function lambdaFactory$(JSONArray source) {
        return new JsonArrayIndexMapper(source);
    }

    @Override
    public Object apply(Integer index) throws Exception {
        // Index bounds are not checked here.
        return NativePrepare.mapJsonArrayIndex(source, index);
    }

}
