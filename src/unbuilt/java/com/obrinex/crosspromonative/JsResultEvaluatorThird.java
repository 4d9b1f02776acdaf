/*
 * Wraps NativePrepare.evaluateJsResultThird as an RxJava Consumer of strings, supplying the
 * WebView captured by the factory with every value.
 */
package com.obrinex.crosspromonative;

import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class JsResultEvaluatorThird implements Consumer<String> {

    private final WebView view;

    private JsResultEvaluatorThird(WebView view) {
        this.view = view;
    }

    public static Consumer lambdaFactory$(WebView view) {
        // The view is stored as given; null is not rejected here.
        return new JsResultEvaluatorThird(view);
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare.evaluateJsResultThird(view, result);
    }

}
