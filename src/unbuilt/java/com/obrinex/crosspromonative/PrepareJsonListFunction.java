/*
 * Maps a raw List through NativePrepare together with a NativePrepare and a JSONObject captured by
 * lambdaFactory$. apply calls NativePrepare._lambda$null$19 with those two values and the list,
 * then returns the result unchanged.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONObject;

final class PrepareJsonListFunction implements Function<List, Object> {

    public static Function<List, Object> lambdaFactory$(NativePrepare prepare, JSONObject object) {
        return new PrepareJsonListFunction(prepare, object);
    }

    /**
     * Both values are bound once and passed in this order on each apply; neither is checked for
     * null.
     */
    private final NativePrepare prepare;
    private final JSONObject object;

    private PrepareJsonListFunction(NativePrepare prepare, JSONObject object) {
        this.prepare = prepare;
        this.object = object;
    }

    @Override
    public Object apply(List it) throws Exception {
        return NativePrepare._lambda$null$19(prepare, object, it);
    }
}
