/*
 * Passes each emitted string to NativePrepare.logJsResult, exposing that static method as a
 * stateless RxJava Consumer shared through one instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class JsResultLogger implements Consumer<String> {

    private static final JsResultLogger instance = new JsResultLogger();

    private JsResultLogger() {
        // Do nothing.
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.logJsResult(result);
    }

}
