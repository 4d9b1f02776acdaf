/*
 * Maps a raw Map to the result of NativePrepare._lambda$callJsMethods$30, called with the
 * NativePrepare this wrapper captured and the incoming map. lambdaFactory$ creates a new wrapper
 * on each call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

final class CallJsMethodsMapThirdFunction implements Function<Map, Object> {

    public static Function<Map, Object> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsMapThirdFunction(prepare);
    }

    /**
     * Bound once in the private constructor, which only lambdaFactory$ calls.
     */
    private final NativePrepare prepare;

    private CallJsMethodsMapThirdFunction(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object apply(Map map) throws Exception {
        return NativePrepare._lambda$callJsMethods$30(prepare, map);
    }
}
