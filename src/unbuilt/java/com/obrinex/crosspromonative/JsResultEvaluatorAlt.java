/*
 * Binds a WebView and passes it, with each emitted string, to NativePrepare.evaluateJsResultAlt,
 * turning that static method into an RxJava Consumer.
 */
package com.obrinex.crosspromonative;

import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class JsResultEvaluatorAlt implements Consumer<String> {

    private final WebView view;

    private JsResultEvaluatorAlt(WebView view) {
        this.view = view;
    }

    public static Consumer lambdaFactory$(WebView view) {
        // Creates one consumer per call, each holding its own view.
        return new JsResultEvaluatorAlt(view);
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.evaluateJsResultAlt(view, result);
    }

}
