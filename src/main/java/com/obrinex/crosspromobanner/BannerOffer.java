/*
 * Builds a cross-promotion banner from a parameter map. parseParams copies four string entries
 * (two image URLs, a market URL and a name) into fields and throws if any of them fails. The
 * isStandard flag picks the size throughout: true uses the 320x50 image and a 320x50 dp view,
 * false uses the 728x90 ones. loadResource downloads the chosen image through SadResourceManager
 * and signals once it is stored. getView then wraps that resource's local path in a WebView that
 * opens the market URL on touch, and reads fields set by parseParams, so parsing must come first.
 */
package com.obrinex.crosspromobanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.obrinex.resourcemanager.ErrorResponse;
import com.obrinex.resourcemanager.ResponseCallback;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.standardbannerbase.base.BannerBaseEntity;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

/**
 * The subscribe calls in the parsing helpers return disposables that are deliberately dropped;
 * this suppresses the lint warning about that.
 */
@SuppressLint("CheckResult")
public final class BannerOffer extends BannerBaseEntity {
    /**
     * Passed into every EcoParametersParsingException so the error names this class.
     */
    private final String className = BannerOffer.class.getSimpleName();

    String image320x50;
    String image728x90;
    private String name;
    private String marketUrl;
    private final boolean isStandard;

    private static final String TAG = "eco-standard-crosspromo-entity";

    /**
     * Static, so it is shared by all instances; a BehaviorSubject keeps the latest URL and replays
     * it to each new subscriber.
     */
    private static BehaviorSubject<String> baseUrl = BehaviorSubject.create();
    private String promoId;

    public BannerOffer(Map<String, Object> params, boolean isStandard) {
        super(params, isStandard);
        this.isStandard = isStandard;
    }

    /**
     * Every call replaces the URL that later subscribers to the shared subject will receive.
     */
    public static void setBaseUrl(String url) {
        baseUrl.onNext(url);
    }

    public String getImage320x50() {
        return image320x50;
    }

    public String getImage728x90() {
        return image728x90;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    /**
     * A missing "name" key leaves the stream empty, so switchIfEmpty raises a parsing error
     * without a cause. A non-String value, or a null one, fails inside map and is wrapped with
     * that failure as its cause. Any error ends up in the inherited exception field instead of
     * being thrown here.
     */
    private void name() {
        getParams()
                .filter(params -> params.containsKey("name"))
                .map(params -> (String) params.get("name"))
                .map(o -> name = o)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("name", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("name", className)))
                .subscribe(it -> Logger.v(TAG, String.format("name: %s", it)), throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Same pattern for "market_url". The value is later parsed as the URI for the touch handler's
     * view intent.
     */
    private void marketUrl() {
        getParams()
                .filter(params -> params.containsKey("market_url"))
                .map(params -> (String) params.get("market_url"))
                .map(o -> marketUrl = o)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("market_url", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("market_url", className)))
                .subscribe(it -> Logger.v(TAG, String.format("market_url: %s", it)), throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Same pattern for "image_728x90", the image used when isStandard is false.
     */
    private void imageBig() {
        getParams()
                .filter(params -> params.containsKey("image_728x90"))
                .map(params -> (String) params.get("image_728x90"))
                .map(o -> image728x90 = o)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("image_728x90", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("image_728x90", className)))
                .subscribe(it -> Logger.v(TAG, String.format("image728x90: %s", it)), throwable -> exception = (EcoRuntimeException) throwable);
    }

    /**
     * Same pattern for "image_320x50", the image used when isStandard is true.
     */
    private void imageSmall() {
        getParams()
                .filter(params -> params.containsKey("image_320x50"))
                .map(params -> (String) params.get("image_320x50"))
                .map(o -> image320x50 = o)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("image_320x50", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("image_320x50", className)))
                .subscribe(it -> Logger.v(TAG, String.format("image320x50: %s", it)), throwable -> exception = (EcoRuntimeException) throwable);
    }

    @Override
    public void parseParams(Map<String, Object> params) {
        super.parseParams(params);

        // All four helpers write to the same exception field, so when several fail only the last
        // error stored survives. The check below only sees errors delivered before it runs.
        imageSmall();
        imageBig();
        marketUrl();
        name();

        if (exception != null) {
            // Wraps the stored error so a failed parse surfaces as an unchecked exception to the
            // caller.
            throw new RuntimeException(exception);
        }
    }

    @Override
    public String getSdkName() {
        return "cross_promo";
    }

    @Override
    public Observable<Object> loadResource(Context context, String typePrefix) {
        SadResourceManager resourceManager = new SadResourceManager(context, "eco_standard");
        // Both branches differ only in which image they fetch; the emitted value is a single true
        // followed by completion, or an error.
        return isStandard ?
                Observable.create(emitter -> {
            // The file name is the text after the last slash; "cdn/promo/b.png" gives "b.png", and
            // a URL with no slash is used whole.
            String fileName = image320x50.split("/")[image320x50.split("/").length - 1];
            resourceManager.loadFile(typePrefix + image320x50, fileName, new ResponseCallback() {
                @Override
                public void onLoadStart(String fileName) {

                }

                @Override
                public void onFileLoad(String fileName, boolean isLoaded) {
                    // Skips emitting once the subscriber has disposed, since the callback may fire
                    // after the download is no longer wanted.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onLoadProgress(String key, int fullSize, int downloadByte) {

                }

                @Override
                public void onLoadError(ErrorResponse errorResponse) {
                    // ErrorResponse is passed straight to onError, so subscribers receive it as
                    // the Throwable.
                    if (!emitter.isDisposed()) emitter.onError(errorResponse);
                }

                @Override
                public void onDone() {

                }
            });
        }) :
                Observable.create(emitter -> {
                    // Same file-name rule as the standard branch, applied to the 728x90 image.
                    String fileName = image728x90.split("/")[image728x90.split("/").length - 1];
                    resourceManager.loadFile(typePrefix + image728x90, fileName, new ResponseCallback() {
                        @Override
                        public void onLoadStart(String fileName) {

                        }

                        @Override
                        public void onFileLoad(String fileName, boolean isLoaded) {
                            // Emits one true and completes regardless of the isLoaded flag.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(true);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onLoadProgress(String key, int fullSize, int downloadByte) {

                        }

                        @Override
                        public void onLoadError(ErrorResponse errorResponse) {
                            if (!emitter.isDisposed()) emitter.onError(errorResponse);
                        }

                        @Override
                        public void onDone() {

                        }
                    });
                });
    }

    @Override
    public View getView(Context context) {
        String url = isStandard ? this.getImage320x50() : this.getImage728x90();
        String path = url;
        // promo id is the image file name without its extension
        promoId = path.split("/")[path.split("/").length - 1].replaceAll("\\..+", "");
        return getWebView(context, path, isStandard);
    }

    private WebView getWebView(Context context, String path, boolean isStandard) {
        return Single
                .just("")
                .observeOn(AndroidSchedulers.mainThread())
                .map(item -> {
                    SadResourceManager resourceManager = new SadResourceManager(context, "eco_standard");

                    // Turns the image URL into the location SadResourceManager uses for the stored
                    // copy, which the WebView then loads.
                    String baseUrl = resourceManager.getPath(path);
                    WebView crossPromoBanner;
                    crossPromoBanner = new WebView(context);

                    WebSettings webSettings = crossPromoBanner.getSettings();
                    // File access is turned on so the WebView can open the locally stored image;
                    // JavaScript and zoom are off because only a static image is shown.
                    webSettings.setAllowFileAccess(true);
                    webSettings.setAllowFileAccessFromFileURLs(true);
                    webSettings.setJavaScriptEnabled(false);
                    webSettings.setSupportZoom(false);
                    webSettings.setBuiltInZoomControls(false);

                    crossPromoBanner.loadUrl(baseUrl);

                    // A press opens the market URL with a view intent on ACTION_DOWN. Every branch
                    // returns false, so the WebView still handles the event itself.
                    crossPromoBanner.setOnTouchListener((v, motionEvent) -> {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                                return false;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                return false;
                            default:
                                break;
                        }

                        return false;
                    });

                    // The sizes are in dp and match the chosen image: 320x50 for standard, 728x90
                    // otherwise.
                    int width = isStandard ? 320 : 728;
                    int height = isStandard ? 50 : 90;
                    int widthPx = toPixelUnits(width, context);
                    int heightPx = toPixelUnits(height, context);

                    crossPromoBanner.setLayoutParams(new RelativeLayout.LayoutParams(widthPx, heightPx));
                    return crossPromoBanner;
                })
                .blockingGet();
    }

    @Override
    public String getPromoId() {
        return promoId;
    }

    /**
     * Scales dp by screen density and rounds: 320 dp at density 2.0 gives 640 px, and 90 dp at
     * 0.75 gives 67.5, which rounds to 68.
     */
    private static int toPixelUnits(int dipUnit, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float)dipUnit * density);
    }

}
