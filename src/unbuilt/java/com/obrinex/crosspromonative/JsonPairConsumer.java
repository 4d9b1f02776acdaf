/*
 * Receives JSONObjects from a stream and passes each one, together with a target JSONObject and a
 * Map captured at construction, to NativePrepare.handleJsonPair.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class JsonPairConsumer implements Consumer<JSONObject> {

    private final JSONObject target;
    private final Map mapping;

    private JsonPairConsumer(JSONObject target, Map mapping) {
        this.target = target;
        this.mapping = mapping;
    }

    public static Consumer lambdaFactory$(JSONObject target, Map mapping) {
        return new JsonPairConsumer(target, mapping);
    }

    @Override
    public void accept(JSONObject pairs) throws Exception {
        // Arguments go in the order target, mapping, then the emitted object.
        NativePrepare.handleJsonPair(target, mapping, pairs);
    }

}
