/*
 * Describes a cross-promo ad whose content is an HTML file. parseParams reads the file path, and
 * optionally an ad kind, from the parameter map. loadResource downloads that file into local
 * storage, and getView builds a full-size WebView with JavaScript enabled that shows the stored
 * copy. parseParams must run before loadResource or getView, because both split htmlFilePath on
 * slashes. Parsing failures are recorded in the inherited exception field rather than thrown
 * inside the subscriptions.
 */
package com.obrinex.crosspromonative;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.base.BaseEntity;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("CheckResult")
public final class NativeEntity extends BaseEntity {
    private static final String TAG = "eco-native-entity";
    private final String className = NativeEntity.class.getSimpleName();
    String htmlFilePath;
    private String promoId;
    private String adKind;

    public NativeEntity(Map<String, Object> params) {
        super(params);
    }

    /**
     * Subscribes to the inherited params observable. A missing "html" key leaves the stream empty
     * and becomes a parsing exception, and a failed cast is wrapped the same way, so either
     * failure ends up in exception instead of being thrown.
     */
    private void html() {
        getParams()
                .filter(stringObjectMap -> stringObjectMap.containsKey("html"))
                .map(stringObjectMap -> (String) stringObjectMap.get("html"))
                .map(s -> htmlFilePath = s)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("html", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("html", className)))
                .subscribe(s -> Logger.v(TAG, String.format("html: %s", s)), throwable -> {
                    exception = (EcoRuntimeException) throwable;
                });
    }

    public String getHtmlFilePath() {
        return htmlFilePath;
    }

    @Override
    public void parseParams(Map<String, Object> params) {
        super.parseParams(params);

        html();
        // The html path is required, so a recorded failure stops parsing here. The ad_kind step
        // below is optional, and its failure is only stored in exception, not rethrown.
        if (exception != null) throw new RuntimeException(exception);
        if (params.containsKey("ad_kind")) adKind();
    }

    @Override
    public Observable<Object> loadResource(Context context, String mcUrl) {
        SadResourceManager sadResourceManager = new SadResourceManager(context, "eco_context");

        return Observable.create(emitter -> {
            // The last path segment names the local copy, e.g. "promos/summer.html" gives
            // "summer.html". That name is what the observable emits on success.
            String filename = htmlFilePath.split("/")[htmlFilePath.split("/").length - 1];

            // The download URL is a plain concatenation, so any slash between mcUrl and the path
            // must already be in one of them.
            sadResourceManager.loadFile(mcUrl + htmlFilePath, filename, new SadResourceManager.Callback() {
                @Override
                public void onError(int i, String s) {
                    Logger.e(TAG, s);

                    emitter.onError(new EcoRuntimeException(s));
                }

                @Override
                public void onSuccess(String s) {
                    Logger.v(TAG, s);

                    emitter.onNext(filename);
                    emitter.onComplete();
                }
            });
        });
    }

    private String replaceWebKitMessageHandlersPostMessage(String res) {
        // e.g. webkit.messageHandlers.close.postMessage({})
        Pattern p = Pattern.compile("(webkit.messageHandlers).(\\w+).(postMessage)");
        Matcher m = p.matcher(res);

        while (m.find()) {
            String data = m.group(2);

            // Each captured handler name is rewritten across the whole string, so the script calls
            // the Android object's method of the same name, e.g. "close" becomes "Android.close".
            // Repeated names are simply replaced again with no further effect.
            res = res.replaceAll("webkit.messageHandlers." + data + ".postMessage", "Android." + data);

            Logger.d(TAG, data);
        }
        return res;
    }

    public View getView(Context activity) {
        // promoId is the file name with everything from its first dot removed, e.g.
        // "promos/summer.v2.html" gives "summer". It stays null until getView runs.
        promoId = getHtmlFilePath()
                .split("/")[getHtmlFilePath()
                .split("/").length - 1].replaceAll("\\..+", "");
        return getWebView(activity, getHtmlFilePath());
    }

    private WebView getWebView(Context activity, String htmlFilePath) {
        // The map step runs on the Android main thread, where the WebView is created, and
        // blockingGet makes the caller wait for the finished view.
        return Single.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> {
                    SadResourceManager sadResourceManager = new SadResourceManager(activity, "eco_context");
                    // Resolves the relative path against the same "eco_context" store that
                    // loadResource writes to.
                    String promo = sadResourceManager.getPath(htmlFilePath);
                    WebView myWebView = new WebView(activity);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                    myWebView.loadUrl(promo);
                    myWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return myWebView;
                }).blockingGet();
    }

    public String getPromoId() {
        return promoId;
    }

    public String getAdKind() {
        return adKind;
    }

    /**
     * Same pipeline as html(), but parseParams only calls it when "ad_kind" is present. Otherwise
     * adKind stays null.
     */
    private void adKind() {
        getParams()
                .filter(stringObjectMap -> stringObjectMap.containsKey("ad_kind"))
                .map(stringObjectMap -> (String) stringObjectMap.get("ad_kind"))
                .map(s -> adKind = s)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("ad_kind", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("ad_kind", className)))
                .subscribe(s -> Logger.v(TAG, String.format("ad_kind: %s", s)), throwable -> {
                    exception = (EcoRuntimeException) throwable;
                });
    }
}
