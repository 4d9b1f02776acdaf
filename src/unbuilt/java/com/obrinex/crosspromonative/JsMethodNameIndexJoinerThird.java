/*
 * Wraps NativePrepare.joinJsMethodNameThird as an RxJava BiFunction that takes a method name and
 * an Integer index; the adapter keeps no state.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.BiFunction;

final class JsMethodNameIndexJoinerThird implements BiFunction<String, Integer, Object> {

    private static final JsMethodNameIndexJoinerThird instance = new JsMethodNameIndexJoinerThird();

    private JsMethodNameIndexJoinerThird() {
        // Do nothing.
    }

    public static BiFunction lambdaFactory$() {
        // Returns the shared singleton on each call.
        return instance;
    }

    @Override
    public Object apply(String methodName, Integer index) throws Exception {
        return NativePrepare.joinJsMethodNameThird(methodName, index);
    }

}
