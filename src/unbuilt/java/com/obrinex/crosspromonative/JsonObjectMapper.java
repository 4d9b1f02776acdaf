/*
 * Maps each JSONObject in a stream through NativePrepare.mapJsonObject, passing the outer
 * JSONObject captured at construction first and the emitted one second.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class JsonObjectMapper implements Function<JSONObject, Object> {

    private final JSONObject source;

    private JsonObjectMapper(JSONObject source) {
        this.source = source;
    }

    public static Function lambdaFactory$(JSONObject source) {
        // Creates a new instance for each outer object.
        return new JsonObjectMapper(source);
    }

    @Override
    public Object apply(JSONObject subSource) throws Exception {
        return NativePrepare.mapJsonObject(source, subSource);
    }

}
