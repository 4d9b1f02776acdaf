/*
 * Wraps NativePrepare.mapParamsJson as an RxJava Function so a stream can map each JSONObject
 * through it; the adapter is stateless and shared.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class ParamsJsonMapper implements Function<JSONObject, Object> {

    private static final ParamsJsonMapper instance = new ParamsJsonMapper();

    private ParamsJsonMapper() {
        // Do nothing.
    }

    public static Function lambdaFactory$() {
        // Returns the same instance on each call.
        return instance;
    }

    @Override
    public Object apply(JSONObject paramsJson) throws Exception {
        return NativePrepare.mapParamsJson(paramsJson);
    }

}
