/*
 * Forwards each JSONObject it receives to NativePrepare.handleParamsJson, together with a name
 * string and a Map, both captured when the consumer is created.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

final class ParamsJsonHandler implements Consumer<JSONObject> {

    private final String name;
    private final Map params;

    private ParamsJsonHandler(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    public static Consumer lambdaFactory$(String name, Map params) {
        // Creates a fresh consumer for each name and map pair.
        return new ParamsJsonHandler(name, params);
    }

    @Override
    public void accept(JSONObject paramsJson) throws Exception {
        NativePrepare.handleParamsJson(name, params, paramsJson);
    }

}
