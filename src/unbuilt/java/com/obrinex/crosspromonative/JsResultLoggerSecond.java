/*
 * Lets a stream hand each string to NativePrepare.logJsResultSecond by wrapping that static method
 * as an RxJava Consumer.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class JsResultLoggerSecond implements Consumer<String> {

    private static final JsResultLoggerSecond instance = new JsResultLoggerSecond();

    private JsResultLoggerSecond() {
        // Do nothing.
    }

    public static Consumer lambdaFactory$() {
        // Returns the same instance on every call.
        return instance;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.logJsResultSecond(result);
    }

}
