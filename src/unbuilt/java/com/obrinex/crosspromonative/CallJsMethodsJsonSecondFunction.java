/*
 * Maps each JSONObject to the result of NativePrepare._lambda$callJsMethods$31. The function has
 * no fields, so lambdaFactory$ returns one shared instance instead of allocating a new one per
 * call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class CallJsMethodsJsonSecondFunction implements Function<JSONObject, Object> {

    public static Function<JSONObject, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * The only instance, because the constructor is private; it is initialized before
     * lambdaFactory$ first runs.
     */
    private static final CallJsMethodsJsonSecondFunction instance = new CallJsMethodsJsonSecondFunction();

    private CallJsMethodsJsonSecondFunction() {}

    @Override
    public Object apply(JSONObject json) throws Exception {
        return NativePrepare._lambda$callJsMethods$31(json);
    }
}
