/*
 * Feeds each Map a stream emits, together with a JSONObject fixed at construction, into
 * NativePrepare.buildJsonFromMap and returns that method's result.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

import org.json.JSONObject;

final class JsonMapBuilder implements Function<Map, Object> {

    private final JSONObject source;

    private JsonMapBuilder(JSONObject source) {
        this.source = source;
    }

    public static Function lambdaFactory$(JSONObject source) {
        // Creates a new mapper for each source object.
        return new JsonMapBuilder(source);
    }

    @Override
    public Object apply(Map map) throws Exception {
        return NativePrepare.buildJsonFromMap(source, map);
    }

}
