/*
 * Maps a raw Map through NativePrepare._lambda$callJsMethods$29, passing first the NativePrepare
 * captured at creation and then the map. It returns that method's value.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.Map;

final class CallJsMethodsMapSecondFunction implements Function<Map, Object> {

    public static Function<Map, Object> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsMapSecondFunction(prepare);
    }

    /**
     * Final and unchecked, so a null given to lambdaFactory$ is passed along on every apply.
     */
    private final NativePrepare prepare;

    private CallJsMethodsMapSecondFunction(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public Object apply(Map map) throws Exception {
        return NativePrepare._lambda$callJsMethods$29(prepare, map);
    }
}
