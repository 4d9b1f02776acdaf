/*
 * Forwards calls from a page's script to the app as stream events: every bridge method replaces a
 * null argument with an empty string and pushes it onto the matching subject that the callback
 * returns.
 */
package com.obrinex.crosspromofs.offerView;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The page's "Android" object: each call goes to the callback's subject, on the WebView's
 * JavaBridge thread. A page that passes nothing sends "".
 */
public class JavaScriptInterface {

    private final Context context;
    private final OfferCallback callback;

    public JavaScriptInterface(Context context, OfferCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * RxJava 2 subjects throw NullPointerException on a null item, so without this a page calling
     * with no argument would fail inside the bridge call.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @JavascriptInterface
    public void purchase(String params) {
        // onNext runs subscribers synchronously on the calling bridge thread, so a subscriber that
        // touches views must switch threads itself.
        callback.onPurchase().onNext(orEmpty(params));
    }

    @JavascriptInterface
    public void restorePurchases(String params) {
        callback.onRestorePurchases().onNext(orEmpty(params));
    }

    @JavascriptInterface
    public void durationTimeToSpecialOfferIsUp(String params) {
        callback.onDurationTimeToSpecialOfferIsUp().onNext(orEmpty(params));
    }

    @JavascriptInterface
    public void needClose(String params) {
        callback.onNeedClose().onNext(orEmpty(params));
    }

    @JavascriptInterface
    public void bannerSpaceWorked(String params) {
        callback.onBannerSpaceWorked().onNext(orEmpty(params));
    }

    @JavascriptInterface
    public void getPreferences(String params) {
        callback.onGetPreferences().onNext(orEmpty(params));
    }

    @JavascriptInterface
    public void setPreferences(String params) {
        callback.onSetPreferences().onNext(orEmpty(params));
    }
}
