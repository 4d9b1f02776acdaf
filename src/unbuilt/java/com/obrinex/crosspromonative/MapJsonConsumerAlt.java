/*
 * Acts as an RxJava Consumer that hands the captured Map and each received JSONObject to
 * NativePrepare.handleMapJsonAlt.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class MapJsonConsumerAlt implements Consumer<JSONObject> {

    private final Map map;

    private MapJsonConsumerAlt(Map map) {
        this.map = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        // Each call wraps its own map reference.
        return new MapJsonConsumerAlt(map);
    }

    @Override
    public void accept(JSONObject source) throws Exception {
        NativePrepare.handleMapJsonAlt(map, source);
    }

}
