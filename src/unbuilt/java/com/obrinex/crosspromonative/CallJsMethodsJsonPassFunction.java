/*
 * Maps each JSONObject to the result of NativePrepare._lambda$callJsMethods$27. Any exception from
 * that call propagates out of apply to the RxJava operator that invoked it.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class CallJsMethodsJsonPassFunction implements Function<JSONObject, Object> {

    public static Function<JSONObject, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * Created once at class initialization, and lambdaFactory$ returns this same object on every
     * call.
     */
    private static final CallJsMethodsJsonPassFunction instance = new CallJsMethodsJsonPassFunction();

    private CallJsMethodsJsonPassFunction() {}

    @Override
    public Object apply(JSONObject json) throws Exception {
        return NativePrepare._lambda$callJsMethods$27(json);
    }
}
