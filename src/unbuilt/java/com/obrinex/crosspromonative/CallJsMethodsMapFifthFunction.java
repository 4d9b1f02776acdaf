/*
 * Maps a raw Map through NativePrepare. Each lambdaFactory$ call creates a new wrapper bound to
 * one NativePrepare. apply passes that instance and the map to
 * NativePrepare._lambda$callJsMethods$35 and returns the result.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Map is raw, so key and value types are not checked before the map reaches NativePrepare.
 */
final class CallJsMethodsMapFifthFunction implements Function<Map, Object> {

    public static Function<Map, Object> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsMapFifthFunction(prepare);
    }

    private final NativePrepare prepare;

    private CallJsMethodsMapFifthFunction(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object apply(Map it) throws Exception {
        return NativePrepare._lambda$callJsMethods$35(prepare, it);
    }
}
