/*
 * Routes each error a stream emits to NativePrepare.handleJsMethodError, together with the
 * NativePrepare, WebView and Context captured when the handler was built.
 */
package com.obrinex.crosspromonative;

import android.content.Context;
import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class JsMethodErrorHandler implements Consumer<Throwable> {

    private final NativePrepare prepare;
    private final Context context;
    private final WebView view;

    private JsMethodErrorHandler(NativePrepare prepare, WebView view, Context context) {
        this.prepare = prepare;
        this.view = view;
        this.context = context;
    }

    public static Consumer lambdaFactory$(NativePrepare prepare, WebView view, Context context) {
        // Builds a new handler on each call, because each one keeps its own three references for
        // its whole life.
        return new JsMethodErrorHandler(prepare, view, context);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        NativePrepare.handleJsMethodError(prepare, view, context, throwable);
    }

}
