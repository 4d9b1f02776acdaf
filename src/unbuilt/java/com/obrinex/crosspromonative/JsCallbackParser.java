/*
 * Wraps NativePrepare.parseJsCallback as an RxJava Function so a stream can map each callback
 * string through it.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class JsCallbackParser implements Function<String, Object> {

    private static final JsCallbackParser instance = new JsCallbackParser();

    private JsCallbackParser() {
        // Do nothing.
    }

    public static Function lambdaFactory$() {
        // Returns the same stateless instance on every call.
        return instance;
    }

    @Override
    public Object apply(String callback) throws Exception {
        return NativePrepare.parseJsCallback(callback);
    }

}
