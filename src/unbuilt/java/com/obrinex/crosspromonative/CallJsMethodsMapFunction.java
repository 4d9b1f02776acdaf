/*
 * Maps a raw Map to the result of NativePrepare._lambda$callJsMethods$25, called with the
 * NativePrepare bound when lambdaFactory$ built this wrapper. Each factory call yields a new
 * wrapper.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

final class CallJsMethodsMapFunction implements Function<Map, Object> {

    public static Function<Map, Object> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsMapFunction(prepare);
    }

    /**
     * Holds the instance bound by lambdaFactory$; because the field is final, apply cannot switch
     * it to another NativePrepare.
     */
    private final NativePrepare prepare;

    private CallJsMethodsMapFunction(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object apply(Map map) throws Exception {
        return NativePrepare._lambda$callJsMethods$25(prepare, map);
    }
}
