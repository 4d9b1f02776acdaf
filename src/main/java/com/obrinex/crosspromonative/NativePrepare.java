/*
 * Builds a native ad view around a WebView banner and links the page and native code in both
 * directions through RxJava subjects. The constructor puts the banner, a close cross, a countdown
 * timer and a progress line into a SubstrateLayout. It then connects the JavaScript interface and
 * the web client to callback objects that hand out the subjects, subscribes the inbound and
 * outbound chains, and publishes the finished layout as a view_ready event. Inbound, page calls
 * arrive on PublishSubjects and are passed to the purchase and preference extras or published on
 * the Rx bus. Outbound, values reach BehaviorSubjects through the public setters and are sent as
 * javascript: calls once the page has first finished loading.
 */
package com.obrinex.crosspromonative;

import static io.reactivex.Observable.combineLatest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.ui.ProgressTimer;
import com.obrinex.crosspromonative.javascript.JavaScriptCallback;
import com.obrinex.crosspromonative.javascript.JavaScriptInterface;
import com.obrinex.crosspromonative.javascript.OfferWebViewClient;
import com.obrinex.crosspromonative.javascript.WebClientCallback;
import com.obrinex.crosspromonative.options.NativeAdOptions;
import com.obrinex.crosspromonative.options.NativeCrossOptions;
import com.obrinex.crosspromonative.options.NativeOptionsCluster;
import com.obrinex.crosspromonative.options.NativePreferenceExtras;
import com.obrinex.crosspromonative.options.NativeProgressOptions;
import com.obrinex.crosspromonative.options.NativePurchaseExtras;
import com.obrinex.crosspromonative.options.NativePurchaseOptions;
import com.obrinex.crosspromonative.options.NativeTimerOptions;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lint's CheckResult check is silenced because every subscribe() in this class drops the
 * Disposable it returns, so none of these chains is disposed from here.
 */
@SuppressLint("CheckResult")
public class NativePrepare {

    private static final String TAG = "eco-native-prepare";
    /**
     * Events raised by the page through the JavaScript interface. PublishSubjects do not replay,
     * so a page call is seen only by chains that are already subscribed; the constructor
     * subscribes them right after it sets up the WebView.
     */
    PublishSubject<String> purchase = PublishSubject.create();
    PublishSubject<String> restorePurchases = PublishSubject.create();
    PublishSubject<String> durationTimeToSpecialOfferIsUp = PublishSubject.create();
    PublishSubject<String> needClose = PublishSubject.create();
    PublishSubject<String> bannerSpaceWorked = PublishSubject.create();
    PublishSubject<String> setPreference = PublishSubject.create();
    PublishSubject<String> getPreference = PublishSubject.create();

    /**
     * Values for the page. A BehaviorSubject keeps its latest value and hands it to each new
     * subscriber, so a value set before the page loads is not lost, but only the newest value per
     * subject survives until the load.
     */
    BehaviorSubject<String> language = BehaviorSubject.create();
    BehaviorSubject<String> region = BehaviorSubject.create();
    BehaviorSubject<String> autoDismissTimeForSpecialOffer = BehaviorSubject.create();
    BehaviorSubject<String> sale = BehaviorSubject.create();
    BehaviorSubject<String> purchasesInformation = BehaviorSubject.create();
    BehaviorSubject<String> textForClose = BehaviorSubject.create();

    /**
     * Each is filled from several merged sources in callJsMethods; didRestore carries both
     * successful restores and restore errors.
     */
    BehaviorSubject<String> didPurchase = BehaviorSubject.create();
    BehaviorSubject<String> didRestore = BehaviorSubject.create();

    /**
     * preferencesDidChange carries only a change signal with no payload, while currentPreferences
     * carries the preference text supplied by the preference extras.
     */
    BehaviorSubject<String> preferencesDidChange = BehaviorSubject.create();
    BehaviorSubject<String> currentPreferences = BehaviorSubject.create();

    /**
     * Handed to JavaScriptInterface so it can push page calls into the subjects above. Each getter
     * returns the same field instance every time, which is why both onPurchase subscriptions in
     * receiveJsCallback receive every purchase call.
     */
    JavaScriptCallback javaScriptCallback = new JavaScriptCallback() {
        @Override
        public PublishSubject<String> onPurchase() {
            return purchase;
        }

        @Override
        public PublishSubject<String> onRestorePurchases() {
            return restorePurchases;
        }

        @Override
        public PublishSubject<String> onDurationTimeToSpecialOfferIsUp() {
            return durationTimeToSpecialOfferIsUp;
        }

        @Override
        public PublishSubject<String> onNeedClose() {
            return needClose;
        }

        @Override
        public PublishSubject<String> onBannerSpaceWorked() {
            return bannerSpaceWorked;
        }

        @Override
        public PublishSubject<String> onSetPreferences() {
            return setPreference;
        }

        @Override
        public PublishSubject<String> onGetPreferences() {
            return getPreference;
        }
    };
    private PublishSubject<Integer> onFSError = PublishSubject.create();
    /**
     * The first emission here is the gate for every outbound chain in callJsMethods; those chains
     * ignore later emissions because each takes only one.
     */
    private PublishSubject<Integer> onFSFinishLoad = PublishSubject.create();
    private PublishSubject<Integer> onFSShown = PublishSubject.create();
    /**
     * Passed to OfferWebViewClient, which reports page load events into these subjects.
     */
    WebClientCallback webClientCallback = new WebClientCallback() {

        @Override
        public PublishSubject<Integer> onFinishLoad() {
            return onFSFinishLoad;
        }

        @Override
        public PublishSubject<Integer> onError() {
            return onFSError;
        }

        @Override
        public PublishSubject<Integer> onShow() {
            return onFSShown;
        }
    };

    /**
     * The layout is kept only in a local variable and handed out through the view_ready event at
     * the end, so no outside code sees it before the bridge subscriptions exist.
     */
    public NativePrepare(Context context, NativeOptionsCluster options) {
        // The same three analytics entries go to the layout and into every need_close event.
        Map<String, String> analyticData = getAnalyticData(options);
        NativeAdOptions adOption = options.getNativeAdOptions();

        SubstrateLayout substrateHandler = new SubstrateLayout(context, analyticData, options);
        substrateHandler.setBackground(new ColorDrawable(Color.TRANSPARENT));
        substrateHandler.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The banner is the view already supplied in the ad options, not one created here; it must
        // be a WebView, or the cast throws ClassCastException.
        WebView webView = bannerHandling(options, context);
        // The cross and the timer both get a side length of 30, passed on to
        // ViewUtils.setSizeAndPosition.
        ImageView imageView = crossHandling(context, options, 30);
        ProgressTimer progressTimer = timerHandling(context, options, 30, 10);
        ProgressBar progressBar = progressBarHandling(context, options);

        substrateHandler.setBanner(webView);
        substrateHandler.setProgressBar(progressBar);
        substrateHandler.setCross(imageView);
        substrateHandler.setTimer(progressTimer);
        Logger.d(TAG, "substrateHandler:" + substrateHandler);

        // JavaScript must be enabled for the page to run and reach the interface, which the page
        // sees under the global name Android; file access is enabled on the same settings object.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptInterface(javaScriptCallback), "Android");
        webView.setWebViewClient(new OfferWebViewClient(webClientCallback, context));
        webView.getSettings().setAllowFileAccess(true);
        // The page was loaded before the interface existed: it sees Android.* after a reload.
        webView.reload();

        // Both methods subscribe to the PublishSubjects here; an event emitted before this point
        // would not reach them.
        receiveJsCallback(options, analyticData, javaScriptCallback, adOption.getEventName());
        callJsMethods(options, webClientCallback, webView, context);

        // Region and locale come from the device options and go through the same BehaviorSubjects
        // as the public setters, so they reach the page after its first load like any other value.
        setRegion(options.getDeviceOptions().getRegion());
        setLanguage(options.getDeviceOptions().getLocale());

        // Along with the view, the event carries the ad's banner id and event name and the fixed
        // type native.
        Rx.publish("view_ready", TAG
                , "type", "native"
                , "banner_id", adOption.getBannerId()
                , "event_name", adOption.getEventName()
                , "content_view", substrateHandler
        );
    }

    /**
     * Builds the horizontal line that shows the timer's progress. Its maximum is the timer
     * duration times 1000, e.g. a duration of 5 gives a range of 0 to 5000. SRC_IN tints the
     * progress drawable with the configured color and keeps its shape. The line's vertical side
     * and its indent follow the timer's position options.
     */
    private ProgressBar progressBarHandling(Context context, NativeOptionsCluster options) {
        ProgressBar customProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        NativeTimerOptions timerOptions = options.getTimerOptions();
        NativeProgressOptions progressOptions = options.getProgressOptions();
        customProgressBar.setMax(timerOptions.getDurationTime() * 1000);
        customProgressBar.getProgressDrawable().setColorFilter(progressOptions.getColor(), PorterDuff.Mode.SRC_IN);
        int layoutGravity = ViewUtils.verticalPosition(timerOptions.getPosition());
        ViewUtils.setSizeAndPosition(customProgressBar, -1, progressOptions.getWidthOfProgressLine(), 13, layoutGravity, timerOptions.getIndentFromEdgeOfTimerLine());
        return customProgressBar;
    }

    private WebView bannerHandling(NativeOptionsCluster options, Context context) {
        return (WebView) options.getNativeAdOptions().getView();
    }

    /**
     * Builds the round close button. The round shape is filled with the configured background
     * color and the close icon is drawn on it. The configured position sets both the horizontal
     * and vertical gravity, and isActive sets visibility through ViewUtils.visible.
     */
    private ImageView crossHandling(Context context, NativeOptionsCluster options, int size) {
        ImageView imageView = new ImageView(context);
        NativeCrossOptions crossOptions = options.getNativeCrossOptions();
        // The cast assumes R.drawable.round inflates to a GradientDrawable; otherwise it throws
        // ClassCastException.
        GradientDrawable shape = (GradientDrawable) context.getResources().getDrawable(R.drawable.round);
        shape.setColor(crossOptions.getBackgroundColor());
        imageView.setBackground(shape);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.close_btn));
        int layoutGravity = ViewUtils.horizontalPosition(crossOptions.getPosition());
        int layoutGravityV = ViewUtils.verticalPosition(crossOptions.getPosition());
        imageView.setVisibility(ViewUtils.visible(crossOptions.isActive()));
        ViewUtils.setSizeAndPosition(imageView, size, size, layoutGravity, layoutGravityV);
        return imageView;
    }

    /**
     * Builds the circular countdown from the timer options: line color and width, number color,
     * centered content with no padding, gravity taken from the position, and visibility from
     * isActive.
     */
    private ProgressTimer timerHandling(Context context, NativeOptionsCluster options,
                                        int size, int margin) {
        ProgressTimer customTimer = new ProgressTimer(context);
        NativeTimerOptions timerOptions = options.getTimerOptions();
        customTimer.setProgressColor(timerOptions.getColorOfTimerLine());

        customTimer.setWithOfTimerLine(timerOptions.getWidthOfTimerLine());
        customTimer.setTextColor(timerOptions.getTextColorOfNumber());
        customTimer.setPadding(0, 0, 0, 0);
        customTimer.setGravity(Gravity.CENTER);
        int layoutGravity = ViewUtils.horizontalPosition(timerOptions.getPosition());
        int layoutGravityV = ViewUtils.verticalPosition(timerOptions.getPosition());
        customTimer.setVisibility(ViewUtils.visible(timerOptions.isActive()));
        ViewUtils.setSizeAndPosition(customTimer, size, size, layoutGravity, layoutGravityV);
        return customTimer;
    }

    /**
     * The values are read once at construction, so later changes to the ad options do not reach
     * this map.
     */
    private Map<String, String> getAnalyticData(NativeOptionsCluster options) {
        Map<String, String> map = new HashMap<>();
        map.put("promo_id", options.getNativeAdOptions().isPromoId());
        map.put("ad_type", options.getNativeAdOptions().getType());
        map.put("smartads_behaviour", options.getNativeAdOptions().getBehaviorVersion());
        return map;
    }

    /**
     * Subscribes the page-to-native paths for restore, purchase and close requests. The argument
     * sent with a restore call is not used.
     */
    private void receiveJsCallback(NativeOptionsCluster options, Map<String, String> analyticData, JavaScriptCallback javaScriptCallback, String eventName) {
        // For each restore call, the restore product subject is fed first, in doOnNext, and the
        // restorePurchases bus event follows.
        javaScriptCallback
                .onRestorePurchases()
                .doOnNext(s -> options.getPurchaseExtras().getRestoreProduct().onNext("restore"))
                .subscribe(
                        s -> Rx.publish("restorePurchases", TAG)
                );

        // Matches the product name sent by the page against the current in-app and subscription
        // lists. The lists are read at call time, so updates that callJsMethods stores are seen.
        // Each product whose name matches is published with its map as purchaseInApp or
        // purchaseSubscription. A name that matches nothing publishes nothing, and a name that
        // matches several products publishes once per match.
        javaScriptCallback
                .onPurchase()
                .flatMap(productName -> Observable.merge(
                        Observable.fromIterable(options.getPurchaseOptions().getInapps()),
                        Observable.fromIterable(options.getPurchaseOptions().getSubscriptions())
                ).filter(product -> productName.equals(product.get("name"))))
                .map(product -> {
                    // contains uses Map equality. A product present in both lists is reported as
                    // an in-app purchase because that branch is tested first.
                    if (options.getPurchaseOptions().getInapps().contains(product)) {
                        return Pair.create("purchaseInApp", product);
                    } else if (options.getPurchaseOptions().getSubscriptions().contains(product)) {
                        return Pair.create("purchaseSubscription", product);
                    } else {
                        return Pair.create("", "");
                    }
                })
                .subscribe(pair -> {
                    Rx.publish(pair.first, TAG, pair.second);
                });

        // Apart from the lookup above, every purchase call, matched or not, is passed on with the
        // ad type, e.g. a call with monthly on an ad of type promo sends the pair (monthly,
        // promo).
        javaScriptCallback
                .onPurchase()
                .subscribe(
                        productName -> options.getPurchaseExtras().getPurchaseProduct()
                                .onNext(Pair.create(productName, options.getNativeAdOptions().getType()))
                );
        // Each close request becomes one need_close event, carrying the banner id, ad type, the
        // fixed kind native, the event name and the analytics map; the work happens in doOnNext
        // and subscribe() only starts the flow.
        javaScriptCallback
                .onNeedClose()
                .doOnNext(arg -> Rx.publish("need_close", TAG,
                                    "banner_id", options.getNativeAdOptions().getBannerId(),
                                    "type", options.getNativeAdOptions().getType(),
                                    "ad_kind", "native",
                                    "event_name", eventName,
                                    "analytic_data", analyticData))
                .subscribe();
        // The page's get/setPreferences calls are published once, by callJsMethods.
    }

    /**
     * Subscribes the native-to-page paths. Purchase data, purchase and restore results, errors and
     * preferences are turned into strings and pushed into the BehaviorSubjects, and one chain per
     * subject sends the latest value to the page as a javascript: call.
     */
    private void callJsMethods(NativeOptionsCluster options, WebClientCallback webClientCallback, WebView offerView, Context context) {
        NativePurchaseOptions purchaseOptions = options.getPurchaseOptions();
        NativePurchaseExtras purchaseExtras = options.getPurchaseExtras();
        NativePreferenceExtras preferenceExtras = options.getPreferenceExtras();
        // Starts from one JSONObject shared by every emission of this chain. The current in-app
        // list is emitted first, then each update, which is also stored back into the purchase
        // options; the same happens for subscriptions, once per emitted object. Because the inner
        // flatMap runs for each in-app emission, each one subscribes to the subscriptions update
        // source again. Each result is turned into text at once, so the page gets a snapshot of
        // both sections, e.g. {"inapps":{...},"subscriptions":{...}}.
        Observable.just(new JSONObject())
                .flatMap(json -> Observable.just(purchaseOptions.getInapps())
                        .mergeWith(purchaseExtras.getInAppsDidUpdate()
                                .doOnNext(purchaseOptions::setInapps))
                        .flatMap(list -> setJson("inapps", json, list)))
                .flatMap(json -> Observable.just(purchaseOptions.getSubscriptions())
                        .mergeWith(purchaseExtras.getSubscriptionsDidUpdate()
                                .doOnNext(purchaseOptions::setSubscriptions))
                        .flatMap(list -> setJson("subscriptions", json, list)))
                .map(JSONObject::toString)
                .subscribe(
                        this::setPurchasesInformation
                );

        // An explicit update replaces the whole purchases information with the given object's text
        // and bypasses the combined object above.
        purchaseExtras.getUpdatePurchaseProduct()
                .map(JSONObject::toString)
                .subscribe(this::setPurchasesInformation);

        // Purchase results from three sources share one page function. In-app and subscription
        // results are wrapped under inapps or subscriptions, while the general result is sent as
        // its own JSON text.
        Observable.merge(
                purchaseExtras.getInAppPurchaseDidComplete()
                        .flatMap(purchases -> handleParams("inapps", purchases)),
                purchaseExtras.getSubscriptionPurchaseDidComplete()
                        .flatMap(purchases -> handleParams("subscriptions", purchases)),
                purchaseExtras.getPurchaseDidComplete()
                        .map(JSONObject::toString)
        )
                .subscribe(this::setDidPurchase);

        // Restore results use the same wrapping as purchase results and go to didRestore.
        Observable.merge(
                purchaseExtras.getInAppRestoreDidComplete()
                        .flatMap(purchases -> handleParams("inapps", purchases)),
                purchaseExtras.getSubscriptionRestoreDidComplete()
                        .flatMap(purchases -> handleParams("subscriptions", purchases)),
                purchaseExtras.getRestoreDidCompete()
                        .map(JSONObject::toString)
        )
                .subscribe(this::setDidRestore)
        ;

        // A restore failure reaches the page through the same purchaseDidRestore function as a
        // success, wrapped as {"errors":{...}}, so the errors key is the only thing that
        // distinguishes them.
        purchaseExtras.getRestoreDidFailWithError()
                .flatMap(errors -> handleParams("errors", errors))
                .subscribe(this::setDidRestore)
        ;

        // In the same way, a failure to update products goes through setPurchasesInformation and
        // replaces the last product data with {"errors":{...}}.
        purchaseExtras.getDidFailToUpdateInAppsAndSubscriptionsWithError()
                .flatMap(errors -> handleParams("errors", errors))
                .subscribe(this::setPurchasesInformation);

        // The work is in doOnNext and subscribe() only starts the flow; the preference text is
        // passed on unchanged.
        preferenceExtras
                .getOnCurrentPreferences()
                .doOnNext(this::currentPreferences)
                .subscribe();

        // The change event's value is discarded; only the fact that a change happened is passed
        // on.
        preferenceExtras
                .getOnPreferenceChange()
                .doOnNext(arg -> preferencesDidChange())
                .subscribe();

        // Same array parsing as the JavaScript-side handler, with the same behaviour on malformed
        // input: the error is logged and only that call goes unanswered.
        getPreference
                .flatMap(params -> Observable.just(params)
                .map(json -> new JSONArray(json))
                .flatMap(json -> Observable
                        .range(0,json.length())
                        .map(json::get)
                        .toList()
                        .toObservable())
                .doOnError(error -> Logger.e(TAG, error.getMessage()))
                .onErrorResumeNext(Observable.empty()))
                .subscribe(list -> Rx.publish("get_preference", TAG, list));

        // The raw string from the page is published as it is, without the array parsing used for
        // get_preference.
        setPreference.subscribe(json -> Rx.publish("set_preference", TAG, json));

        // Arguments are passed as quoted JS string literals so their content cannot break out of the call
        combineLatest(textForClose
                        .map(s -> "setTextForClose(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        // Like the close-text chain above, each outbound chain waits for the first load-finished
        // event. combineLatest emits only once both sources have a value, the BehaviorSubject
        // hands over its latest value on subscription, and take(1) stops listening after the first
        // load, so a later reload does not resend anything. loadUrl runs on the main thread
        // because WebView must be used there, and errors are reported together with getErrorMap's
        // description.
        combineLatest(language
                        .map(s -> "setLanguage(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        // For example, a region of US becomes loadUrl("javascript:setRegion(\"US\")") once the
        // page has loaded.
        combineLatest(region
                        .map(s -> "setRegion(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        // This chain carries product data, explicit updates and update errors alike; of these,
        // only the newest one set before the first load is delivered.
        combineLatest(purchasesInformation
                        .map(s -> "setPurchasesInformation(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        // Like sale below, this value is set only through its public setter, never from inside
        // this class, and is passed to the page as the exact string given.
        combineLatest(autoDismissTimeForSpecialOffer
                        .map(s -> "setAutoDismissTimeForSpecialOffer(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        combineLatest(sale
                        .map(s -> "setSale(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        // Each purchase result is sent as a separate call; observeOn keeps their order, so two
        // results arriving after the load produce two page calls in sequence.
        combineLatest(didPurchase
                        .map(s -> "purchaseDidComplete(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        combineLatest(didRestore
                        .map(s -> "purchaseDidRestore(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        // Nothing filters duplicates, so repeated changes produce repeated identical calls.
        combineLatest(preferencesDidChange
                        .map(s -> "preferencesDidChange(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

        combineLatest(currentPreferences
                        .map(s -> "currentPreferences(" + JSONObject.quote(s) + ")")
                , onFSFinishLoad.take(1)
                , (v1, v2) -> v1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> offerView.loadUrl("javascript:" + s))
                .subscribe(
                        arg -> {
                        },
                        throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap(offerView, context))
                );

    }

    /**
     * Builds the context for error reports: the WebView's string form and the simple class name of
     * the context. It runs only when an error reaches a chain. The double-brace form creates an
     * anonymous HashMap subclass that holds a reference to the enclosing NativePrepare.
     */
    private HashMap<String, String> getErrorMap(WebView offerView, Context context) {
        return new HashMap<String, String>() {
            {
                put("offerView", String.valueOf(offerView));
                put("context", context.getClass().getSimpleName());
            }
        };
    }


    /**
     * Wraps a map under one key and returns it as text, e.g. handleParams("errors", {code=2})
     * emits {"errors":{"code":2}}. A new JSONObject is made on every call, so results never share
     * state, unlike setJson's target.
     */
    private Observable<String> handleParams(String fieldName, Map<String, Object> maps) {
        return Observable.just(new JSONObject())
                .doOnNext(json -> json.put(fieldName, new JSONObject(maps)))
                .map(JSONObject::toString);
    }

    /**
     * Writes one section of the purchases object. Non-empty product maps become entries keyed by
     * name that keep only price and price_with_sale, e.g. [{name=a, price=1, price_with_sale=0.5}]
     * under inapps gives {"inapps":{"a":{"price":1,"price_with_sale":0.5}}}. A later product with
     * the same name replaces an earlier one. takeLast(1) waits for the whole list, so the section
     * is written once; if nothing passes the filter, json is emitted without this key being
     * touched, and a section written by an earlier call remains.
     */
    private Observable<JSONObject> setJson(String name, JSONObject json,
                                           List<Map<String, Object>> lists) {
        // jsonArray is a JSONObject keyed by product name and rebuilt on each call. org.json's put
        // drops a key whose value is null, so a missing price is left out. A null name makes put
        // throw JSONException, which ends the chain with an error.
        final JSONObject jsonArray = new JSONObject();
        return Observable
                .fromIterable(lists)
                .filter(map -> map.size() > 0)
                .flatMap(map -> Observable.just(new JSONObject())
                        .doOnNext(product -> product.put("price", map.get("price")))
                        .doOnNext(product -> product.put("price_with_sale", map.get("price_with_sale")))
                        .doOnNext(product -> jsonArray.put((String) map.get("name"), product)))
                .takeLast(1)
                .doOnNext(arg1 -> json.put(name, jsonArray))
                .map(arg -> json)
                .defaultIfEmpty(json);
    }

    /**
     * The flag is sent as text, e.g. true reaches the page as setTextForClose("true"); a null
     * argument throws NullPointerException at toString.
     */
    public void setTextForClose(Boolean b) {
        textForClose.onNext(b.toString());
    }

    /**
     * The constructor also calls this with the device locale; a later call replaces that value on
     * the page.
     */
    public void setLanguage(String language) {
        this.language.onNext(language);
    }

    public void setRegion(String region) {
        this.region.onNext(region);
    }

    public void setPurchasesInformation(String purchasesInformation) {
        this.purchasesInformation.onNext(purchasesInformation);
    }

    public void setAutoDismissTimeForSpecialOffer(String autoDismissTimeForSpecialOffer) {
        this.autoDismissTimeForSpecialOffer.onNext(autoDismissTimeForSpecialOffer);
    }

    public void setSale(String sale) {
        this.sale.onNext(sale);
    }

    public void setDidPurchase(String didPurchase) {
        this.didPurchase.onNext(didPurchase);
    }

    public void setDidRestore(String didRestore) {
        this.didRestore.onNext(didRestore);
    }

    /**
     * Sends only a change signal, so callers have no payload to pass.
     */
    public void preferencesDidChange() {
        this.preferencesDidChange.onNext("");
    }

    public void currentPreferences(String currentPreferences) {
        this.currentPreferences.onNext(currentPreferences);
    }
}
