/*
 * Maps an Integer against a JSONArray captured when lambdaFactory$ was called. apply passes the
 * array and the integer to NativePrepare._lambda$null$9 and returns its result.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

import org.json.JSONArray;

final class JsonArrayIntegerFunction implements Function<Integer, Object> {

    public static Function<Integer, Object> lambdaFactory$(JSONArray array) {
        return new JsonArrayIntegerFunction(array);
    }

    /**
     * The same array reference is used for every integer this function receives, and it is not
     * checked for null.
     */
    private final JSONArray array;

    private JsonArrayIntegerFunction(JSONArray array) {
        this.array = array;
    }

    @Override
    public Object apply(Integer it) throws Exception {
        return NativePrepare._lambda$null$9(array, it);
    }
}
