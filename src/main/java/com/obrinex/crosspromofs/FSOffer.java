/*
 * Represents a fullscreen offer whose HTML page path is read from its params and later downloaded.
 * parseParams runs the base parsing and then html(), which stores the "html" value in htmlFilePath
 * or records a parsing exception that parseParams rethrows. loadResource fetches baseUrl plus that
 * path through an "eco_fs" resource manager and, on success, replaces htmlFilePath with the local
 * file name. Orientation is fixed at construction and only read back.
 */
package com.obrinex.crosspromofs;

import android.annotation.SuppressLint;
import android.content.Context;

import com.obrinex.adfactory.base.BaseEntity;
import com.obrinex.resourcemanager.SAdResourceListener;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("CheckResult")
public class FSOffer extends BaseEntity {

    private static final transient String TAG = "eco-ad-entity-offer";
    /**
     * Holds the remote path after parsing and the bare file name after a successful load.
     */
    String htmlFilePath;
    private final String className = FSOffer.class.getSimpleName();
    private String orientation;

    protected FSOffer(Map<String, Object> params, String orientation) {
        super(params);
        this.orientation = orientation;
    }

    private void html() {
        // A params map without "html" leaves the stream empty, and switchIfEmpty turns that into a
        // parsing error. A value that is not a String fails the cast, and onErrorResumeNext wraps
        // it with its cause. The wrapper sits before switchIfEmpty, so the empty-case error is not
        // wrapped again. Errors are stored in exception rather than thrown.
        getParams()
                .filter(p -> p.containsKey("html"))
                .map(p -> (String) p.get("html"))
                .map(html -> {
                    htmlFilePath = html;
                    return html;
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("html", className, e)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("html", className)))
                .subscribe(p -> Logger.v(TAG, String.format("html: %s", p)),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    public String getHtmlFilePath() {
        return htmlFilePath;
    }

    public String getOrientation() {
        return orientation;
    }

    @Override
    public void parseParams(Map<String, Object> params) {
        super.parseParams(params);
        // The check runs only after html(), so it sees only errors html() recorded before
        // returning. These surface as a RuntimeException wrapping the stored exception.
        html();
        if (exception != null)
            throw new RuntimeException(exception);
    }

    @Override
    public Observable<Object> loadResource(Context context, String baseUrl) {
        // The manager is created at call time, but Observable.create defers the download until
        // subscription, once per subscriber.
        SadResourceManager manager = new SadResourceManager(context, "eco_fs");
        return Observable.create(emitter -> {
            // The local name is the last "/" segment, e.g. "fs/x/index.html" is saved as
            // "index.html".
            String htmlResourceName = this.htmlFilePath.split("/")[this.htmlFilePath.split("/").length -1];
            manager.loadFile(baseUrl + this.htmlFilePath, htmlResourceName, new SAdResourceListener() {
                @Override
                public void didLoadResource(String resourceName) {
                    // After this line htmlFilePath no longer holds the remote path, so a second
                    // load would request baseUrl plus the bare name.
                    FSOffer.this.htmlFilePath = htmlResourceName;
                    emitter.onNext(resourceName);
                }

                @Override
                public void didFailToLoadResource(String resourceName, Throwable throwable) {
                    // tryOnError drops the error instead of routing it to RxJava's global handler
                    // when the subscriber has already disposed.
                    emitter.tryOnError(throwable);
                }
            });
        });
    }

    // Rewrites webkit.messageHandlers.<name>.postMessage calls to Android.<name>
    private String replaceWebKitMessageHandlersPostMessage(String s) {
        // group(2) captures the handler name.
        Pattern pattern = Pattern.compile("(webkit.messageHandlers).(\\w+).(postMessage)");
        Matcher matcher = pattern.matcher(s);
        // Each name found rewrites every occurrence in s, e.g.
        // "webkit.messageHandlers.close.postMessage(1)" becomes "Android.close(1)". The matcher
        // keeps scanning the original text, so a repeated name reruns a replacement that finds
        // nothing.
        while (matcher.find()) {
            String text = matcher.group(2);
            s = s.replaceAll("webkit.messageHandlers." + text + ".postMessage", "Android." + text);
            Logger.d(TAG, text);
        }
        return s;
    }
}
