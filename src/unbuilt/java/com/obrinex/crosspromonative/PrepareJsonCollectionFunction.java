/*
 * Maps a raw List through NativePrepare with a fixed JSONObject attached. lambdaFactory$ captures
 * a NativePrepare and a JSONObject. apply passes both, followed by the list, to
 * NativePrepare._lambda$null$16 and returns the result.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONObject;

final class PrepareJsonCollectionFunction implements Function<List, Object> {

    public static Function<List, Object> lambdaFactory$(NativePrepare prepare, JSONObject object) {
        return new PrepareJsonCollectionFunction(prepare, object);
    }

    /**
     * Both fields are fixed at construction, so every list this function maps is paired with the
     * same object.
     */
    private final NativePrepare prepare;
    private final JSONObject object;

    private PrepareJsonCollectionFunction(NativePrepare prepare, JSONObject object) {
        this.prepare = prepare;
        this.object = object;
    }

    @Override
    public Object apply(List it) throws Exception {
        return NativePrepare._lambda$null$16(prepare, object, it);
    }
}
