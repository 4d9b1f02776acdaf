/*
 * Lets a stream map each JSONArray through NativePrepare.parseJsCallbackArray by wrapping that
 * static method as an RxJava Function.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONArray;

final class JsCallbackArrayParser implements Function<JSONArray, Object> {

    private static final JsCallbackArrayParser instance = new JsCallbackArrayParser();

    private JsCallbackArrayParser() {
        // Do nothing.
    }

    public static Function lambdaFactory$() {
        // Every call returns the one shared instance, since the adapter holds no state.
        return instance;
    }

    @Override
    public Object apply(JSONArray jsCallbackArray) throws Exception {
        return NativePrepare.parseJsCallbackArray(jsCallbackArray);
    }

}
