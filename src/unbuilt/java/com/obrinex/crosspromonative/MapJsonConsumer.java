/*
 * Passes each emitted JSONObject to NativePrepare.handleMapJson along with the Map captured at
 * construction, acting as an RxJava Consumer.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class MapJsonConsumer implements Consumer<JSONObject> {

    private final Map map;

    private MapJsonConsumer(Map map) {
        this.map = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        // Creates a new consumer for each map.
        return new MapJsonConsumer(map);
    }

    @Override
    public void accept(JSONObject source) throws Exception {
        NativePrepare.handleMapJson(map, source);
    }

}
