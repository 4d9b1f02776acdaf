/*
 * Maps a raw Map by calling NativePrepare._lambda$callJsMethods$26 with the captured NativePrepare
 * and the map. Whatever that call returns or throws passes straight back to the caller of apply.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

final class CallJsMethodsMapResultFunction implements Function<Map, Object> {

    public static Function<Map, Object> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsMapResultFunction(prepare);
    }

    /**
     * Set once per wrapper; separate lambdaFactory$ calls can bind different NativePrepare
     * instances.
     */
    private final NativePrepare prepare;

    private CallJsMethodsMapResultFunction(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object apply(Map map) throws Exception {
        return NativePrepare._lambda$callJsMethods$26(prepare, map);
    }
}
