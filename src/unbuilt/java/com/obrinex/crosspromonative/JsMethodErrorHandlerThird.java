/*
 * Forwards each Throwable to NativePrepare.handleJsMethodErrorThird with the NativePrepare,
 * WebView and Context given at construction, so a stream's error path reaches that static method.
 */
package com.obrinex.crosspromonative;

import android.content.Context;
import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class JsMethodErrorHandlerThird implements Consumer<Throwable> {

    private final NativePrepare prepare;
    private final Context context;
    private final WebView view;

    private JsMethodErrorHandlerThird(NativePrepare prepare, WebView view, Context context) {
        this.prepare = prepare;
        this.view = view;
        this.context = context;
    }

    public static Consumer lambdaFactory$(NativePrepare prepare, WebView view, Context context) {
        return new JsMethodErrorHandlerThird(prepare, view, context);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Any exception thrown by the static handler propagates out of accept, as the Consumer
        // contract permits.
        NativePrepare.handleJsMethodErrorThird(prepare, view, context, throwable);
    }

}
