/*
 * Maps each string a stream emits through NativePrepare.parseJsMethodSecond by exposing that
 * static method as an RxJava Function.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class JsMethodParserSecond implements Function<String, Object> {

    private static final JsMethodParserSecond instance = new JsMethodParserSecond();

    private JsMethodParserSecond() {
        // Do nothing.
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(String callback) throws Exception {
        // Any exception from the static method is rethrown to the caller unchanged.
        return NativePrepare.parseJsMethodSecond(callback);
    }

}
