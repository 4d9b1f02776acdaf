/*
 * Sends each string a stream emits to NativePrepare.evaluateJsResult, together with the WebView
 * captured when this consumer was built.
 */
package com.obrinex.crosspromonative;

import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class JsResultEvaluator implements Consumer<String> {

    private final WebView view;

    private JsResultEvaluator(WebView view) {
        this.view = view;
    }

    public static Consumer lambdaFactory$(WebView view) {
        // Creates a new instance per call, bound to the given view.
        return new JsResultEvaluator(view);
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.evaluateJsResult(view, result);
    }

}
