/*
 * Lets a stream combine a String name and an Integer index through
 * NativePrepare.joinJsMethodNameSecond, by wrapping that static method as a BiFunction.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.BiFunction;

final class JsMethodNameIndexJoinerSecond implements BiFunction<String, Integer, Object> {

    private static final JsMethodNameIndexJoinerSecond instance = new JsMethodNameIndexJoinerSecond();

    private JsMethodNameIndexJoinerSecond() {
        // Do nothing.
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(String methodName, Integer index) throws Exception {
        // A null index is passed on unchanged.
        return NativePrepare.joinJsMethodNameSecond(methodName, index);
    }

}
