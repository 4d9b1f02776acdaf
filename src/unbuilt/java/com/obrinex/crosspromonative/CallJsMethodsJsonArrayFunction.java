/*
 * Maps a JSONArray to whatever NativePrepare._lambda$callJsMethods$41 returns for it. The function
 * holds no state, so lambdaFactory$ hands every caller the same shared instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONArray;

final class CallJsMethodsJsonArrayFunction implements Function<JSONArray, Object> {

    public static Function<JSONArray, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * Set during class initialization, which finishes before lambdaFactory$ can run, so the
     * factory never returns null.
     */
    private static final CallJsMethodsJsonArrayFunction instance = new CallJsMethodsJsonArrayFunction();

    private CallJsMethodsJsonArrayFunction() {}

    @Override
    public Object apply(JSONArray jsonArray) throws Exception {
        return NativePrepare._lambda$callJsMethods$41(jsonArray);
    }
}
