/*
 * Maps a raw Map by passing it, together with the NativePrepare captured by lambdaFactory$, to
 * NativePrepare._lambda$callJsMethods$33. It returns that method's result unchanged.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

final class CallJsMethodsMapFourthFunction implements Function<Map, Object> {

    public static Function<Map, Object> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsMapFourthFunction(prepare);
    }

    /**
     * Fixed at construction, so every apply call on one wrapper uses the same NativePrepare; it is
     * not checked for null here.
     */
    private final NativePrepare prepare;

    private CallJsMethodsMapFourthFunction(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object apply(Map map) throws Exception {
        return NativePrepare._lambda$callJsMethods$33(prepare, map);
    }
}
