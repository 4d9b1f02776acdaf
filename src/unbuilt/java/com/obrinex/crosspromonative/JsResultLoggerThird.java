/*
 * Hands every string received to NativePrepare.logJsResultThird, serving as an RxJava Consumer
 * that keeps no state and is shared as one instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class JsResultLoggerThird implements Consumer<String> {

    private static final JsResultLoggerThird instance = new JsResultLoggerThird();

    private JsResultLoggerThird() {
        // Do nothing.
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.logJsResultThird(result);
    }

}
