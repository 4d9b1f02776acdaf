/*
 * Adapts NativePrepare.joinJsMethodName to RxJava's BiFunction, so a stream can combine a
 * method-name string with an Integer index into one result.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.BiFunction;

final class JsMethodNameIndexJoiner implements BiFunction<String, Integer, Object> {

    private static final JsMethodNameIndexJoiner instance = new JsMethodNameIndexJoiner();

    private JsMethodNameIndexJoiner() {
        // Do nothing.
    }

    public static BiFunction lambdaFactory$() {
        // Returns one shared, stateless instance.
        return instance;
    }

    @Override
    public Object apply(String methodName, Integer index) throws Exception {
        return NativePrepare.joinJsMethodName(methodName, index);
    }

}
