/*
 * Maps a JSONObject stream through NativePrepare with purchase context attached. lambdaFactory$
 * builds a new wrapper that holds a NativePrepare, NativePurchaseOptions and NativePurchaseExtras.
 * apply passes those three values and the incoming object to
 * NativePrepare._lambda$callJsMethods$17 and returns its result.
 */
package com.obrinex.crosspromonative;

import com.obrinex.crosspromonative.options.NativePurchaseExtras;
import com.obrinex.crosspromonative.options.NativePurchaseOptions;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class CallJsMethodsPurchaseFunction implements Function<JSONObject, Object> {

    public static Function<JSONObject, Object> lambdaFactory$(NativePrepare prepare, NativePurchaseOptions options, NativePurchaseExtras extras) {
        return new CallJsMethodsPurchaseFunction(prepare, options, extras);
    }

    /**
     * These fields are set once in the constructor and passed in this same order on every apply
     * call; none is checked for null.
     */
    private final NativePrepare prepare;
    private final NativePurchaseOptions options;
    private final NativePurchaseExtras extras;

    private CallJsMethodsPurchaseFunction(NativePrepare prepare, NativePurchaseOptions options, NativePurchaseExtras extras) {
        this.prepare = prepare;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public Object apply(JSONObject object) throws Exception {
        return NativePrepare._lambda$callJsMethods$17(prepare, options, extras, object);
    }
}
