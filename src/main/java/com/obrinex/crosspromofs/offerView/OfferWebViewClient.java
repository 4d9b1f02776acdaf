/*
 * Controls navigation and page events for a web view that shows an offer. Any http or https
 * navigation is sent to an external app through a main-thread ACTION_VIEW intent, and the web view
 * does not load it. When a page finishes, a window.webkit.messageHandlers shim is injected, and
 * the callback's subjects are then signalled: finished load at once, and shown after 500 ms.
 * Resource and HTTP errors are reported through the same callback. getMimeType maps URL extensions
 * to MIME types.
 */
package com.obrinex.crosspromofs.offerView;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrinex.crosspromofs.CPFSManager;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OfferWebViewClient extends WebViewClient {
	
	private static String TAG = "eco-cpfs-webview-client";
	
	LoadOfferCallback loadOfferCallback;
	
	Context context;
	
	public OfferWebViewClient(LoadOfferCallback loadOfferCallback, Context context) {
        this.loadOfferCallback = loadOfferCallback;
        this.context = context;
}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		Logger.d(TAG, "shouldOverrideUrlLoading()");
		// Returning true stops the web view from loading the URL, so the external-link check
		// decides whether the navigation is taken over.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && shouldOverrideExternalLink(request.getUrl().toString());
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.d(TAG, "shouldOverrideUrlLoading()");
		// String overload of the same rule, used by callers that pass only the URL.
		if (shouldOverrideExternalLink(url)) return true;
		return false;
	}

	// http(s) links are opened in the external browser instead of the web view
	private boolean shouldOverrideExternalLink(String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			// The intent is posted to the main looper, so it starts after this callback has
			// returned true.
			new Handler(Looper.getMainLooper()).post(() -> {
                openLinkInBrowser(context, url);
            });
			return true;
		}
		return false;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		return super.shouldInterceptRequest(view, request);
	}

	@Override
	public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
		Logger.d(TAG, "onPageStarted()");
		super.onPageStarted(webView, str, bitmap);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
		return super.shouldInterceptRequest(webView, url);
	}

	@Override
	public void onPageFinished(WebView webView, String str) {
		// Maps the page's webkit message handlers onto the "Android" JavaScript interface
		webView.loadUrl("javascript:window.webkit = { " +
                "messageHandlers:{" +
                "purchase:{ postMessage:function(params) { Android.purchase(params) }}," +
                "restorePurchases:{ postMessage:function(params) { Android.restorePurchases(params) }}," +
                "durationTimeToSpecialOfferIsUp:{ postMessage:function(params) { Android.durationTimeToSpecialOfferIsUp(params) }}," +
                "needClose:{ postMessage:function(params) { Android.needClose(params) }}," +
                "bannerSpaceWorked:{" +
                "postMessage:function(params) { Android.bannerSpaceWorked(params) }}," +
                "getPreferences:{" +
                "postMessage:function(params) { Android.getPreferences(params) }}," +
                "setPreferences:{" +
                "postMessage:function(params) { Android.setPreferences(params) }}," +
                "}}");
		// The emitted value only marks the event; the finished-load signal fires before the
		// delayed shown signal.
		loadOfferCallback.onFSFinishLoad().onNext(1);
		// The shown signal is emitted on the main thread 500 ms after the load finishes, and any
		// error from the timer is only logged.
		Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
				.subscribe(item -> loadOfferCallback.onFSShown().onNext(1),
						e -> Logger.e("offer-view", "error", e));
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
		super.onReceivedError(webView, webResourceRequest, webResourceError);
		// The request-based onReceivedError also fires for subresources, so a failing image or
		// script counts as an offer error too.
		loadOfferCallback.onFSError().onNext(0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
		super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
		// Fires for any HTTP response with an error status, including subresources.
		loadOfferCallback.onFSError().onNext(0);
	}

	private void openLinkInBrowser(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger.e(TAG, "Unknown exception. url:" + url + ". context:" + context, e);
			CPFSManager.ecoErrorSend(TAG, e, new HashMap<String, String>() {
				{
					put("url", url);
					put("context", context.getClass().getSimpleName());
				}
			});
		}
	}

	public String getMimeType(String str) {
		String str2 = null;
		String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
		if (fileExtensionFromUrl != null) {
			if (fileExtensionFromUrl.equals("js")) {
				return "text/javascript";
			}
			if (fileExtensionFromUrl.equals("woff")) {
				return "application/font-woff";
			}
			if (fileExtensionFromUrl.equals("woff2")) {
				return "application/font-woff2";
			}
			if (fileExtensionFromUrl.equals("ttf")) {
				return "application/x-font-ttf";
			}
			if (fileExtensionFromUrl.equals("eot")) {
				return "application/vnd.ms-fontobject";
			}
			if (fileExtensionFromUrl.equals("svg")) {
				return "image/svg+xml";
			}
			// Extensions not matched above fall back to the system table; the result is null if
			// the extension is unknown.
			str2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
		}
		return str2;
	}
}
