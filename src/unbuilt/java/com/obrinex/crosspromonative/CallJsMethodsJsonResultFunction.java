/*
 * Maps each JSONObject to the value NativePrepare._lambda$callJsMethods$23 returns for it, with
 * nothing captured, so lambdaFactory$ always returns the one shared instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class CallJsMethodsJsonResultFunction implements Function<JSONObject, Object> {

    public static Function<JSONObject, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * Built once, before any factory call can read it, and never replaced because the field is
     * final.
     */
    private static final CallJsMethodsJsonResultFunction instance = new CallJsMethodsJsonResultFunction();

    private CallJsMethodsJsonResultFunction() {}

    @Override
    public Object apply(JSONObject json) throws Exception {
        return NativePrepare._lambda$callJsMethods$23(json);
    }
}
