/*
 * Makes NativePrepare.parseJsMethod usable as an RxJava Function over strings, mapping each
 * incoming string to whatever that method returns.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class JsMethodParser implements Function<String, Object> {

    private static final JsMethodParser instance = new JsMethodParser();

    private JsMethodParser() {
        // Do nothing.
    }

    public static Function lambdaFactory$() {
        // Returns the shared instance.
        return instance;
    }

    @Override
    public Object apply(String callback) throws Exception {
        return NativePrepare.parseJsMethod(callback);
    }

}
