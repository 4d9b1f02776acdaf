/*
 * Exposes NativePrepare.joinJsMethodNameAlt as an RxJava BiFunction that pairs a method name with
 * an Integer index, for use with operators that take a BiFunction.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.BiFunction;

final class JsMethodNameIndexJoinerAlt implements BiFunction<String, Integer, Object> {

    private static final JsMethodNameIndexJoinerAlt instance = new JsMethodNameIndexJoinerAlt();

    private JsMethodNameIndexJoinerAlt() {
        // Do nothing.
    }

    public static BiFunction lambdaFactory$() {
        // Returns the same instance each time.
        return instance;
    }

    @Override
    public Object apply(String methodName, Integer index) throws Exception {
        return NativePrepare.joinJsMethodNameAlt(methodName, index);
    }

}
