/*
 * Adapts NativePrepare.logJsResultAlt to an RxJava Consumer of strings; because it captures
 * nothing, a single shared instance is returned.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class JsResultLoggerAlt implements Consumer<String> {

    private static final JsResultLoggerAlt instance = new JsResultLoggerAlt();

    private JsResultLoggerAlt() {
        // Do nothing.
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.logJsResultAlt(result);
    }

}
