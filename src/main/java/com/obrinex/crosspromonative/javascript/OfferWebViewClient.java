/*
 * Accepts only a WebClientCallback, so any onFS stream the parent requests resolves to
 * onFinishLoad, onError or onShow.
 */
package com.obrinex.crosspromonative.javascript;

import android.content.Context;

/** The native page's WebView client: the offer page's, reporting to the native callback. */
public class OfferWebViewClient extends com.obrinex.crosspromofs.offerView.OfferWebViewClient {
    public OfferWebViewClient(WebClientCallback callback, Context context) {
        super(callback, context);
    }
}
