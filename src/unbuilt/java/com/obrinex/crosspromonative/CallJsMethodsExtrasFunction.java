/*
 * Lets a JSONObject stream be mapped through NativePrepare with purchase context attached.
 * lambdaFactory$ builds a new wrapper that holds one NativePrepare, one NativePurchaseOptions and
 * one NativePurchaseExtras. apply passes those three values and the incoming object to
 * NativePrepare._lambda$callJsMethods$20 and returns its result unchanged.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativePurchaseExtras;
import com.obrinex.crosspromonative.options.NativePurchaseOptions;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class CallJsMethodsExtrasFunction implements Function<JSONObject, Object> {

    public static Function<JSONObject, Object> lambdaFactory$(NativePrepare prepare, NativePurchaseOptions options, NativePurchaseExtras extras) {
        return new CallJsMethodsExtrasFunction(prepare, options, extras);
    }

    /**
     * These three fields are set once in the constructor with no null checks, so a null given to
     * lambdaFactory$ reaches NativePrepare as is.
     */
    private final NativePrepare prepare;
    private final NativePurchaseOptions options;
    private final NativePurchaseExtras extras;

    private CallJsMethodsExtrasFunction(NativePrepare prepare, NativePurchaseOptions options, NativePurchaseExtras extras) {
        this.prepare = prepare;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public Object apply(JSONObject object) throws Exception {
        return NativePrepare._lambda$callJsMethods$20(prepare, options, extras, object);
    }
}
