/*
 * Maps each JSONObject to the value NativePrepare._lambda$callJsMethods$21 returns for it. The
 * function captures nothing, so a single shared instance serves every caller.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class CallJsMethodsJsonFunction implements Function<JSONObject, Object> {

    public static Function<JSONObject, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * The private constructor keeps this the only instance, and it can be shared because it has no
     * fields.
     */
    private static final CallJsMethodsJsonFunction instance = new CallJsMethodsJsonFunction();

    private CallJsMethodsJsonFunction() {}

    @Override
    public Object apply(JSONObject json) throws Exception {
        return NativePrepare._lambda$callJsMethods$21(json);
    }
}
