/*
 * Adapts NativePrepare.parseJsMethodAlt to an RxJava Function so each string in a stream is mapped
 * through it.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class JsMethodParserAlt implements Function<String, Object> {

    private static final JsMethodParserAlt instance = new JsMethodParserAlt();

    private JsMethodParserAlt() {
        // Do nothing.
    }

    public static Function lambdaFactory$() {
        // The adapter is stateless, so one instance serves all callers.
        return instance;
    }

    @Override
    public Object apply(String callback) throws Exception {
        return NativePrepare.parseJsMethodAlt(callback);
    }

}
