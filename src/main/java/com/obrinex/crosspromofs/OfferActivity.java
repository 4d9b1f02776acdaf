/*
 * Shows one cross-promo fullscreen offer and bridges it in both directions. onCreate takes its
 * option groups from the static cpfsOptions, finishing at once when none was set, styles the
 * views, and then subscribes to every bridge stream. The page's calls become Rx.publish events or
 * values pushed into the purchaseExtras subjects. Purchase, restore and preference outcomes return
 * to the page as JSON text through offerView. The countdown lives in two subjects, startTimer
 * (time left at each start or restart) and timerInterval (time elapsed since then), which the
 * finish, progress and pause-resume chains read. Destroying a started activity tears the page
 * down, publishes item_closed and clears cpfsOptions.
 */
package com.obrinex.crosspromofs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obrinex.adfactory.ui.ProgressTimer;
import com.obrinex.crosspromofs.offerView.CPFSView;
import com.obrinex.crosspromofs.options.CPFSAdOptions;
import com.obrinex.crosspromofs.options.CPFSCrossOptions;
import com.obrinex.crosspromofs.options.CPFSDeviceOptions;
import com.obrinex.crosspromofs.options.CPFSOfferOptions;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSPreferenceExtras;
import com.obrinex.crosspromofs.options.CPFSProgressOptions;
import com.obrinex.crosspromofs.options.CPFSPurchaseExtras;
import com.obrinex.crosspromofs.options.CPFSPurchaseOptions;
import com.obrinex.crosspromofs.options.CPFSTimerOptions;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.RxActivity;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The cross-promo fullscreen offer: its HTML page in a WebView (CPFSView), the timer and progress
 * bar that run while the activity is in front, and the cross that appears after duration_time.
 * The page's calls reach the purchase bridge and the preference store; their answers go back to
 * the page. The options come from FSOfferHandler through setCPFSOptions.
 * Each lambda of the activity is a class of its own (OfferActivity$$Lambda$N) calling one of the
 * static _lambda$ methods below.
 */
@SuppressLint("CheckResult")
@SuppressWarnings({"unchecked", "rawtypes"})
public class OfferActivity extends RxActivity {

    // Log tag, also passed to Rx.publish as the sender of the activity's events.
    private static final String TAG = "eco-cpfs-activity";
    // Tick spacing in ms; elapsed time is counted as tick number × 30, so it moves in steps of 30
    // ms.
    private static final int PERIOD = 30;

    // Static handoff from setCPFSOptions, read in onCreate. Teardown of a started activity clears
    // it, so each showing needs a fresh set of options.
    static CPFSOptionsCluster cpfsOptions;

    /** Milliseconds left of the timer at each (re)start. */
    private final BehaviorSubject<Integer> startTimer = BehaviorSubject.create();
    /** Milliseconds elapsed since the last (re)start. */
    private final BehaviorSubject<Long> timerInterval = BehaviorSubject.create();

    // Option groups copied from cpfsOptions in onCreate; they stay null when onCreate finishes
    // early.
    private CPFSAdOptions adOptions;
    private CPFSCrossOptions crossOptions;
    private CPFSTimerOptions timerOptions;
    private CPFSProgressOptions progressOptions;
    private CPFSOfferOptions offerOptions;
    private CPFSPurchaseOptions purchaseOptions;
    private CPFSDeviceOptions deviceOptions;
    private CPFSPurchaseExtras purchaseExtras;
    private CPFSPreferenceExtras preferenceExtras;

    // Found by bindViews. offerView is made in onCreate and cleared on teardown.
    private RelativeLayout background;
    private WebView webView;
    private ImageView crossButton;
    private ProgressTimer timerView;
    private ProgressBar progressBar;
    private CPFSView offerView;

    /** After a pause, the next resume restarts the timer with the time that was left. */
    private final Disposable timerDisposable = startTimer
            .switchMap(OfferActivity$$Lambda$1.lambdaFactory$(this))
            .subscribe();

    // Must run before the activity starts, or onCreate finishes it at once. The field is static,
    // so only one set of options is pending at a time.
    public static void setCPFSOptions(CPFSOptionsCluster options) {
        cpfsOptions = options;
    }

    // zip pairs pauses with resumes in order, so take(1) fires once the activity is back in front.
    // The last elapsed time then goes to resumeTimer. For example, 5000 ms left at the restart and
    // a pause after 1200 ms give a restart with 3800 ms.
    static Observable _lambda$new$24(OfferActivity activity, Integer remaining) {
        return Observable.zip(activity.onPaused, activity.onResumed, OfferActivity$$Lambda$74.lambdaFactory$())
                .take(1)
                .flatMap(OfferActivity$$Lambda$75.lambdaFactory$(activity))
                .doOnNext(OfferActivity$$Lambda$76.lambdaFactory$(activity, remaining));
    }

    static Activity _lambda$null$21(Activity paused, Activity resumed) {
        return paused;
    }

    // timerInterval is a BehaviorSubject, so take(1) yields at once the elapsed time it held when
    // the ticking stopped on pause.
    static Observable _lambda$null$22(OfferActivity activity, Activity resumed) {
        return activity.timerInterval.take(1);
    }

    static void _lambda$null$23(OfferActivity activity, Integer remaining, Long elapsed) {
        activity.resumeTimer(remaining, elapsed);
    }

    // Emitting here re-triggers every chain switched on startTimer: the tick chain starts a fresh
    // interval from 0, and the pause wait re-arms.
    private void resumeTimer(Integer remaining, Long elapsed) {
        startTimer.onNext(remaining - elapsed.intValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.offer_activity);
        bindViews();
        // Without options the activity finishes before any option field or subscription is set, so
        // the teardown chain is never built.
        if (cpfsOptions == null) {
            finish();
            return;
        }

        adOptions = cpfsOptions.getCpfsAdOptions();
        crossOptions = cpfsOptions.getCpfsCrossOptions();
        timerOptions = cpfsOptions.getCpfsTimerOptions();
        progressOptions = cpfsOptions.getCpfsProgressOptions();
        offerOptions = cpfsOptions.getCpfsOfferOptions();
        purchaseOptions = cpfsOptions.getCpfsPurchaseOptions();
        deviceOptions = cpfsOptions.getCpfsDeviceOptions();
        purchaseExtras = cpfsOptions.getCpfsPurchaseExtras();
        preferenceExtras = cpfsOptions.getCpfsPreferenceExtras();

        Map<String, String> analyticData = getAnalyticData();

        // Any other orientation value leaves the requested orientation as it was.
        if (cpfsOptions.getOrientation().equals("portrait") || cpfsOptions.getOrientation().equals("landscape")) {
            setRequestedOrientation(cpfsOptions.getOrientation().equals("portrait")
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        background.setBackgroundColor(cpfsOptions.getBackgroundColor());

        // The positions are used as RelativeLayout rule verbs, added to the cross's own layout
        // params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) crossButton.getLayoutParams();
        params.addRule(crossOptions.getVerticalPosition());
        params.addRule(crossOptions.getHorizontalPosition());
        crossButton.setImageBitmap(crossOptions.getImageCross());
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.round);
        drawable.setColor(crossOptions.getBackgroundColor());
        crossButton.setBackground(drawable);
        // The cross stays hidden until the timer finishes.
        crossButton.setVisibility(View.GONE);

        params = (RelativeLayout.LayoutParams) timerView.getLayoutParams();
        params.addRule(timerOptions.getVerticalPosition());
        params.addRule(timerOptions.getHorizontalPosition());
        timerView.setTextColor(timerOptions.getTextColorOfNumber());
        timerView.setBackgroundColor(timerOptions.getBackgroundColor());
        timerView.setWithOfTimerLine(timerOptions.getWidthOfTimerLine());
        timerView.setProgressColor(timerOptions.getColorOfTimerLine());

        // SRC_IN recolours the bar with the option colour while keeping its shape.
        progressBar.getProgressDrawable().setColorFilter(
                new PorterDuffColorFilter(progressOptions.getColor(), PorterDuff.Mode.SRC_IN));
        // The progress line's thickness is the bar's height, in pixels.
        progressBar.getLayoutParams().height = progressOptions.getWidthOfProgressLine();

        // Everything the page needs is set before start(), which comes at the end of onCreate.
        offerView = new CPFSView(webView, this);
        offerView.setFSOfferPath(offerOptions.getOfferPath());
        offerView.setTextForClose(crossOptions.isTextClose());
        offerView.setLanguage(deviceOptions.getLocale());
        offerView.setRegion(deviceOptions.getRegion());

        // The page's calls arrive on the JavaBridge thread.
        offerView.onRestorePurchases()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(OfferActivity$$Lambda$2.lambdaFactory$(this))
                .subscribe(OfferActivity$$Lambda$3.lambdaFactory$());

        // The name from the page is looked up among the in-apps and then the subscriptions. A
        // match is published as purchaseInApp or purchaseSubscription with its map; an unknown
        // name publishes nothing.
        offerView.onPurchase()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(OfferActivity$$Lambda$4.lambdaFactory$(this))
                .map(OfferActivity$$Lambda$5.lambdaFactory$(this))
                .subscribe(OfferActivity$$Lambda$6.lambdaFactory$());

        // A second subscription to the same purchase calls passes the name, paired with the ad
        // type, to the purchase subject.
        offerView.onPurchase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfferActivity$$Lambda$7.lambdaFactory$(this));

        // The seed JSONObject is the one object that every update writes into. The current in-apps
        // and subscriptions go in first. Each later list update rewrites its key and sends the
        // whole object to the page again.
        Observable.just(new JSONObject())
                .flatMap(OfferActivity$$Lambda$8.lambdaFactory$(this))
                .flatMap(OfferActivity$$Lambda$9.lambdaFactory$(this))
                .map(OfferActivity$$Lambda$10.lambdaFactory$())
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$11.lambdaFactory$(this));

        // Product updates arrive as a JSONObject and go to the page as its text.
        purchaseExtras.getUpdatePurchaseProduct()
                .map(OfferActivity$$Lambda$12.lambdaFactory$())
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$13.lambdaFactory$(this));

        // Completed purchases reach the page through one setDidPurchase call, as {"inapps": …}
        // text, as {"subscriptions": …} text, or as the text of the JSONObject that was given.
        Observable.merge(
                purchaseExtras.getInAppPurchaseDidComplete().flatMap(OfferActivity$$Lambda$14.lambdaFactory$(this)),
                purchaseExtras.getSubscriptionPurchaseDidComplete().flatMap(OfferActivity$$Lambda$15.lambdaFactory$(this)),
                purchaseExtras.getPurchaseDidComplete().map(OfferActivity$$Lambda$16.lambdaFactory$()))
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$17.lambdaFactory$(this));

        // Completed restores take the same shapes, through setDidRestore.
        Observable.merge(
                purchaseExtras.getInAppRestoreDidComplete().flatMap(OfferActivity$$Lambda$18.lambdaFactory$(this)),
                purchaseExtras.getSubscriptionRestoreDidComplete().flatMap(OfferActivity$$Lambda$19.lambdaFactory$(this)),
                purchaseExtras.getRestoreDidCompete().map(OfferActivity$$Lambda$20.lambdaFactory$()))
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$21.lambdaFactory$(this));

        // A failed restore also goes to the page through setDidRestore, as {"errors": …}, so the
        // page tells it apart by that key.
        purchaseExtras.getRestoreDidFailWithError()
                .flatMap(OfferActivity$$Lambda$22.lambdaFactory$(this))
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$23.lambdaFactory$(this));

        // A failed update goes through setPurchasesInformation as {"errors": …}, the same call
        // that carries product information.
        purchaseExtras.getDidFailToUpdateInAppsAndSubscriptionsWithError()
                .flatMap(OfferActivity$$Lambda$24.lambdaFactory$(this))
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$25.lambdaFactory$(this));

        preferenceExtras.getOnCurrentPreferences()
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$26.lambdaFactory$(this));

        // The page is only told that something changed; the changed key is dropped.
        preferenceExtras.getOnPreferenceChange()
                .takeUntil(onDestroyed)
                .subscribe(OfferActivity$$Lambda$27.lambdaFactory$(this));

        // The page's close call finishes the activity.
        offerView.onNeedClose()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfferActivity$$Lambda$28.lambdaFactory$(this));

        // Each call is read on its own: a malformed one fails alone.
        offerView.onGetPreferences()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(OfferActivity$$Lambda$77.lambdaFactory$())
                .subscribe(OfferActivity$$Lambda$33.lambdaFactory$());

        // The page's set call is published as set_preference with its raw JSON text, unparsed.
        offerView.onSetPreferences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfferActivity$$Lambda$34.lambdaFactory$());

        // item_shown is published on the first resume only, so returning from a pause does not
        // repeat it.
        onResumed.take(1)
                .subscribe(OfferActivity$$Lambda$35.lambdaFactory$(this, analyticData));

        // zipWith pairs the destroy with the first start, so only an activity that was started
        // tears down here, and only once. In order, the steps dispose the timer, stop and destroy
        // the page, drop offerView, publish item_closed and clear cpfsOptions. item_closed must
        // come before the clear, because it reads cpfsOptions.
        onDestroyed.zipWith(onStarted.take(1), OfferActivity$$Lambda$36.lambdaFactory$())
                .filter(OfferActivity$$Lambda$37.lambdaFactory$())
                .doOnNext(OfferActivity$$Lambda$38.lambdaFactory$(this))
                .doOnNext(OfferActivity$$Lambda$39.lambdaFactory$(this))
                .doOnNext(OfferActivity$$Lambda$40.lambdaFactory$(this))
                .doOnNext(OfferActivity$$Lambda$41.lambdaFactory$(this))
                .doOnNext(OfferActivity$$Lambda$42.lambdaFactory$(this, analyticData))
                .doOnNext(OfferActivity$$Lambda$43.lambdaFactory$())
                .subscribe(OfferActivity$$Lambda$44.lambdaFactory$());

        // Only the first shown signal counts. The timer starts when the page reports that it is
        // shown, not when the activity is created.
        offerView.onFSShown()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(OfferActivity$$Lambda$45.lambdaFactory$())
                .subscribe(OfferActivity$$Lambda$46.lambdaFactory$(this));

        // Runs the countdown. Each startTimer value first refreshes the views on the main thread.
        // switchMap then swaps in a fresh tick stream for the new time left, and take(1) takes the
        // first tick that reaches it, so onTimerFinish runs once. A pause ends the ticks before
        // any can reach it, so only a later restart can finish the timer.
        startTimer
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(OfferActivity$$Lambda$47.lambdaFactory$(this))
                .observeOn(Schedulers.computation())
                .switchMap(OfferActivity$$Lambda$48.lambdaFactory$(this))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfferActivity$$Lambda$49.lambdaFactory$(this));

        // Uses only the first startTimer value, the whole duration, so progress is counted from
        // the real start across restarts.
        startTimer
                .take(1)
                .switchMap(OfferActivity$$Lambda$50.lambdaFactory$(this))
                .subscribe();

        // Called last, after every setter and subscription.
        offerView.start();
    }

    // The page's argument is ignored; the restore subject always gets the literal "restore".
    static void _lambda$onCreate$25(OfferActivity activity, String s) {
        activity.purchaseExtras.getRestoreProduct().onNext("restore");
    }

    static void _lambda$onCreate$26(String s) {
        Rx.publish("restorePurchases", TAG);
    }

    // In-apps come before subscriptions, each list in its own order, and every map whose "name"
    // equals the page's name passes.
    static Observable _lambda$onCreate$28(OfferActivity activity, String productName) {
        return Observable.merge(
                Observable.fromIterable(activity.purchaseOptions.getInapps()),
                Observable.fromIterable(activity.purchaseOptions.getSubscriptions()))
                .filter(OfferActivity$$Lambda$73.lambdaFactory$(productName));
    }

    // Calling equals on productName lets a product without a "name" entry simply fail to match.
    static boolean _lambda$null$27(String productName, Map product) {
        return productName.equals(product.get("name"));
    }

    // contains compares maps by their entries, so a map equal to an in-app entry is published as
    // an in-app even when it came from the subscription list.
    static Pair _lambda$onCreate$29(OfferActivity activity, Map product) {
        return activity.purchaseOptions.getInapps().contains(product)
                ? Pair.create("purchaseInApp", product)
                : Pair.create("purchaseSubscription", product);
    }

    static void _lambda$onCreate$30(Pair pair) {
        Rx.publish((String) pair.first, TAG, pair.second);
    }

    // The page's name is paired with this offer's ad type.
    static void _lambda$onCreate$31(OfferActivity activity, String productName) {
        activity.purchaseExtras.getPurchaseProduct().onNext(Pair.create(productName, activity.adOptions.getType()));
    }

    // Starts with the in-apps held now, then takes each updated list. Each update is also stored
    // back into purchaseOptions, where the purchase lookup reads its lists.
    static Observable _lambda$onCreate$34(OfferActivity activity, JSONObject json) {
        return Observable.just(activity.purchaseOptions.getInapps())
                .mergeWith(activity.purchaseExtras.getInAppsDidUpdate()
                        .doOnNext(OfferActivity$$Lambda$71.lambdaFactory$(activity)))
                .flatMap(OfferActivity$$Lambda$72.lambdaFactory$(activity, json));
    }

    static void _lambda$null$32(OfferActivity activity, List inapps) {
        activity.purchaseOptions.setInapps(inapps);
    }

    static Observable _lambda$null$33(OfferActivity activity, JSONObject json, List inapps) {
        return activity.setJson("inapps", json, inapps);
    }

    // Works as for in-apps, with the subscription list and the "subscriptions" key.
    static Observable _lambda$onCreate$37(OfferActivity activity, JSONObject json) {
        return Observable.just(activity.purchaseOptions.getSubscriptions())
                .mergeWith(activity.purchaseExtras.getSubscriptionsDidUpdate()
                        .doOnNext(OfferActivity$$Lambda$69.lambdaFactory$(activity)))
                .flatMap(OfferActivity$$Lambda$70.lambdaFactory$(activity, json));
    }

    static void _lambda$null$35(OfferActivity activity, List subscriptions) {
        activity.purchaseOptions.setSubscriptions(subscriptions);
    }

    static Observable _lambda$null$36(OfferActivity activity, JSONObject json, List subscriptions) {
        return activity.setJson("subscriptions", json, subscriptions);
    }

    // The text is a snapshot of the shared object at the time of that emission.
    static String _lambda$onCreate$38(JSONObject json) {
        return json.toString();
    }

    static void _lambda$onCreate$39(OfferActivity activity, String information) {
        activity.offerView.setPurchasesInformation(information);
    }

    static String _lambda$onCreate$40(JSONObject json) {
        return json.toString();
    }

    static void _lambda$onCreate$41(OfferActivity activity, String information) {
        activity.offerView.setPurchasesInformation(information);
    }

    // Wraps a completed in-app purchase map as {"inapps": …}.
    static Observable _lambda$onCreate$42(OfferActivity activity, Map purchases) {
        return activity.handleParams("inapps", purchases);
    }

    static Observable _lambda$onCreate$43(OfferActivity activity, Map purchases) {
        return activity.handleParams("subscriptions", purchases);
    }

    static String _lambda$onCreate$44(JSONObject json) {
        return json.toString();
    }

    static void _lambda$onCreate$45(OfferActivity activity, String purchase) {
        activity.offerView.setDidPurchase(purchase);
    }

    static Observable _lambda$onCreate$46(OfferActivity activity, Map purchases) {
        return activity.handleParams("inapps", purchases);
    }

    static Observable _lambda$onCreate$47(OfferActivity activity, Map purchases) {
        return activity.handleParams("subscriptions", purchases);
    }

    static String _lambda$onCreate$48(JSONObject json) {
        return json.toString();
    }

    static void _lambda$onCreate$49(OfferActivity activity, String restore) {
        activity.offerView.setDidRestore(restore);
    }

    // Restore errors go under the "errors" key.
    static Observable _lambda$onCreate$50(OfferActivity activity, Map errors) {
        return activity.handleParams("errors", errors);
    }

    static void _lambda$onCreate$51(OfferActivity activity, String restore) {
        activity.offerView.setDidRestore(restore);
    }

    static Observable _lambda$onCreate$52(OfferActivity activity, Map errors) {
        return activity.handleParams("errors", errors);
    }

    static void _lambda$onCreate$53(OfferActivity activity, String information) {
        activity.offerView.setPurchasesInformation(information);
    }

    static void _lambda$onCreate$54(OfferActivity activity, String preferences) {
        activity.offerView.currentPreferences(preferences);
    }

    // The changed key is not passed on.
    static void _lambda$onCreate$55(OfferActivity activity, String key) {
        activity.offerView.preferencesDidChange();
    }

    // Any argument from the page closes the offer.
    static void _lambda$onCreate$56(OfferActivity activity, String s) {
        activity.finish();
    }

    // Parses the page's text as a JSON array of keys and turns it into a list. A parse failure is
    // logged and replaced by an empty stream, so that call publishes nothing and the shared
    // subscription lives on. For example, "[\"a\",\"b\"]" publishes [a, b], while "{}" publishes
    // nothing.
    static Observable _lambda$onCreate$97(String json) {
        return Observable.just(json)
                .map(OfferActivity$$Lambda$29.lambdaFactory$())
                .flatMap(OfferActivity$$Lambda$30.lambdaFactory$())
                .doOnError(OfferActivity$$Lambda$31.lambdaFactory$())
                .onErrorResumeNext(OfferActivity$$Lambda$32.lambdaFactory$());
    }

    static JSONArray _lambda$onCreate$57(String json) throws Exception {
        return new JSONArray(json);
    }

    // Items keep their array order. An empty array still yields one empty list, and that list is
    // published.
    static Observable _lambda$onCreate$59(JSONArray keys) {
        return Observable.range(0, keys.length())
                .map(OfferActivity$$Lambda$68.lambdaFactory$(keys))
                .toList()
                .toObservable();
    }

    // get returns the item as org.json holds it: a String, a number or a nested object.
    static Object _lambda$null$58(JSONArray keys, Integer index) throws Exception {
        return keys.get(index);
    }

    // getMessage may be null; String.valueOf then gives the text "null".
    static void _lambda$onCreate$60(Throwable error) {
        Logger.e(TAG, String.valueOf(error.getMessage()));
    }

    // Ending empty instead of with an error keeps the outer flatMap alive, and with it the page's
    // later calls.
    static Observable _lambda$onCreate$61(Throwable error) {
        return Observable.empty();
    }

    // The list is published as it is, with no check that its items are strings.
    static void _lambda$onCreate$62(List keys) {
        Rx.publish("get_preference", TAG, keys);
    }

    static void _lambda$onCreate$63(String json) {
        Rx.publish("set_preference", TAG, json);
    }

    // analyticData is built once in onCreate, so item_shown and item_closed carry the same map.
    static void _lambda$onCreate$64(OfferActivity activity, Map analyticData, Activity resumed) {
        Rx.publish("item_shown", cpfsOptions.getSdkName(),
                "banner_id", activity.adOptions.getBannerId(),
                "type", activity.adOptions.getType(),
                "ad_kind", activity.adOptions.getAdKind(),
                "analytic_data", analyticData);
    }

    static Activity _lambda$onCreate$65(Activity destroyed, Activity started) {
        return destroyed;
    }

    // Teardown runs only while options are still set, which also keeps item_closed from reading a
    // null cpfsOptions.
    static boolean _lambda$onCreate$66(Activity destroyed) {
        return cpfsOptions != null;
    }

    static void _lambda$onCreate$67(OfferActivity activity, Activity destroyed) {
        activity.timerDisposable.dispose();
    }

    static void _lambda$onCreate$68(OfferActivity activity, Activity destroyed) {
        // Loading is stopped before the WebView is destroyed.
        activity.webView.stopLoading();
    }

    static void _lambda$onCreate$69(OfferActivity activity, Activity destroyed) {
        activity.webView.destroy();
    }

    static void _lambda$onCreate$70(OfferActivity activity, Activity destroyed) {
        // After teardown the field no longer holds the view.
        activity.offerView = null;
    }

    static void _lambda$onCreate$71(OfferActivity activity, Map analyticData, Activity destroyed) {
        Rx.publish("item_closed", cpfsOptions.getSdkName(),
                "banner_id", activity.adOptions.getBannerId(),
                "type", activity.adOptions.getType(),
                "ad_kind", activity.adOptions.getAdKind(),
                "analytic_data", analyticData);
    }

    static void _lambda$onCreate$72(Activity destroyed) {
        // Must come after item_closed in the teardown order.
        cpfsOptions = null;
    }

    static void _lambda$onCreate$73(Activity destroyed) {
        Logger.d(TAG, "offer closed");
    }

    static void _lambda$onCreate$74(Integer shown) {
        Logger.d(TAG, "offer shown");
    }

    // duration_time is in seconds: 5 becomes 5000 ms, which also becomes the max of both progress
    // views.
    static void _lambda$onCreate$75(OfferActivity activity, Integer shown) {
        activity.startOfferTimer(activity.timerOptions.getDurationTime() * 1000);
    }

    // Runs at every start and restart; visibility follows the options each time, and the cross is
    // hidden again.
    static void _lambda$onCreate$76(OfferActivity activity, Integer duration) {
        activity.onTimerStart(activity.timerOptions.isActive(), activity.progressOptions.isActive());
    }

    /** Ticks every PERIOD ms until the activity pauses; ends once the time left has passed. */
    static Observable _lambda$onCreate$80(OfferActivity activity, Integer duration) {
        // interval emits tick 0 after the first 30 ms, so elapsed lags real time by one period.
        // For a 5000 ms duration, tick 166 gives 4980 and is filtered out, while tick 167 gives
        // 5010 and passes, at about 5040 ms. Every tick, whether it passes or not, goes to
        // timerInterval first.
        return Observable.interval(PERIOD, TimeUnit.MILLISECONDS)
                .takeUntil(activity.onPaused)
                .map(OfferActivity$$Lambda$65.lambdaFactory$())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(OfferActivity$$Lambda$66.lambdaFactory$(activity))
                .filter(OfferActivity$$Lambda$67.lambdaFactory$(duration));
    }

    // Tick n becomes n × 30 ms, so tick 10 is 300 ms.
    static Long _lambda$null$77(Long tick) {
        return tick * PERIOD;
    }

    // The latest value feeds the progress chain and is what a pause leaves behind for resumeTimer.
    static void _lambda$null$78(OfferActivity activity, Long elapsed) {
        activity.timerInterval.onNext(elapsed);
    }

    // duration here is the time left at the latest start or restart, not the whole duration.
    static boolean _lambda$null$79(Integer duration, Long elapsed) {
        return elapsed >= duration;
    }

    // The cross shows only when its options make it active.
    static void _lambda$onCreate$81(OfferActivity activity, Long elapsed) {
        activity.onTimerFinish(activity.crossOptions.isActive());
    }

    /** The first time left (the whole duration) stays fixed; each tick updates the views. */
    static Observable _lambda$onCreate$85(OfferActivity activity, Integer duration) {
        // withLatestFrom pairs each elapsed time with the latest time left from startTimer, so
        // after a restart both views carry on from where they stopped.
        return activity.timerInterval
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(activity.startTimer, OfferActivity$$Lambda$62.lambdaFactory$())
                .doOnNext(OfferActivity$$Lambda$63.lambdaFactory$(activity, duration))
                .doOnNext(OfferActivity$$Lambda$64.lambdaFactory$(activity));
    }

    static Pair _lambda$null$82(Long elapsed, Integer remaining) {
        return Pair.create(elapsed, remaining);
    }

    static void _lambda$null$83(OfferActivity activity, Integer duration, Pair pair) {
        activity.updateProgress(duration, (Long) pair.first, (Integer) pair.second);
    }

    static void _lambda$null$84(OfferActivity activity, Pair pair) {
        activity.updateTimerView((Long) pair.first, (Integer) pair.second);
    }

    /** {name: {price, price_with_sale}} of the products, put into json under the given name. */
    private Observable<JSONObject> setJson(String name, JSONObject json, List<Map<String, Object>> lists) {
        // Collects one entry per product, keyed by the product's "name". A new object is made on
        // each call, so a later list replaces all earlier entries under that key.
        final JSONObject jsonArray = new JSONObject();
        // takeLast(1) lets the key be written once, after the whole list is done. An empty list,
        // or one holding only empty maps, emits json as it was, without the key. For example,
        // [{name: "a", price: 1, price_with_sale: 0.5}] under "inapps" gives {"inapps": {"a":
        // {"price": 1, "price_with_sale": 0.5}}}.
        return Observable.fromIterable(lists)
                .filter(OfferActivity$$Lambda$51.lambdaFactory$())
                .flatMap(OfferActivity$$Lambda$52.lambdaFactory$(jsonArray))
                .takeLast(1)
                .doOnNext(OfferActivity$$Lambda$53.lambdaFactory$(json, name, jsonArray))
                .map(OfferActivity$$Lambda$54.lambdaFactory$(json))
                .defaultIfEmpty(json);
    }

    static boolean _lambda$setJson$86(Map product) {
        // Empty maps are skipped.
        return product.size() > 0;
    }

    static Observable _lambda$setJson$90(JSONObject jsonArray, Map product) {
        return Observable.just(new JSONObject())
                .doOnNext(OfferActivity$$Lambda$59.lambdaFactory$(product))
                .doOnNext(OfferActivity$$Lambda$60.lambdaFactory$(product))
                .doOnNext(OfferActivity$$Lambda$61.lambdaFactory$(jsonArray, product));
    }

    static void _lambda$null$87(Map product, JSONObject json) throws Exception {
        // org.json removes a key that is put with null, so a product without a price gets no
        // "price" field.
        json.put("price", product.get("price"));
    }

    static void _lambda$null$88(Map product, JSONObject json) throws Exception {
        json.put("price_with_sale", product.get("price_with_sale"));
    }

    static void _lambda$null$89(JSONObject jsonArray, Map product, JSONObject json) throws Exception {
        // When two products share a name, the later one overwrites the earlier.
        jsonArray.put((String) product.get("name"), json);
    }

    // Runs once per call, on the last product, because takeLast keeps only that emission.
    static void _lambda$setJson$91(JSONObject json, String name, JSONObject jsonArray, JSONObject last) throws Exception {
        json.put(name, jsonArray);
    }

    static JSONObject _lambda$setJson$92(JSONObject json, JSONObject last) {
        return json;
    }

    /** {fieldName: maps} as JSON text. */
    private Observable<String> handleParams(String fieldName, Map<String, Object> maps) {
        // new JSONObject(maps) also turns nested maps and lists into JSON. With fieldName
        // "errors", the text looks like {"errors": {...}}.
        return Observable.just(new JSONObject())
                .doOnNext(OfferActivity$$Lambda$55.lambdaFactory$(fieldName, maps))
                .map(OfferActivity$$Lambda$56.lambdaFactory$());
    }

    static void _lambda$handleParams$93(String fieldName, Map maps, JSONObject json) throws Exception {
        json.put(fieldName, new JSONObject(maps));
    }

    static String _lambda$handleParams$94(JSONObject json) {
        return json.toString();
    }

    private void startOfferTimer(int duration) {
        startTimer.onNext(duration);
        // Both views get the whole duration as their max, matching updateProgress, which counts
        // from the very start.
        progressBar.setMax(duration);
        timerView.setMax(duration);
    }

    private void onTimerStart(boolean isVisibleTimer, boolean visibleProgress) {
        progressBar.setVisibility(visibleProgress ? View.VISIBLE : View.GONE);
        timerView.setVisibility(isVisibleTimer ? View.VISIBLE : View.GONE);
        // The cross is hidden again at every restart.
        crossButton.setVisibility(View.GONE);
    }

    /** The cross shows once the time is up; pause and resume no longer restart the timer. */
    private void onTimerFinish(boolean isVisibleCrossButton) {
        // When the cross is inactive, it stays hidden and its listener does nothing; the page's
        // close call still finishes the activity.
        timerDisposable.dispose();
        timerView.setVisibility(View.GONE);
        crossButton.setVisibility(isVisibleCrossButton ? View.VISIBLE : View.GONE);
        crossButton.setOnClickListener(isVisibleCrossButton
                ? OfferActivity$$Lambda$57.lambdaFactory$(this)
                : OfferActivity$$Lambda$58.lambdaFactory$());
    }

    static void _lambda$onTimerFinish$95(OfferActivity activity, View view) {
        activity.finish();
    }

    // Does nothing, so a click cannot close the offer while the cross is inactive.
    static void _lambda$onTimerFinish$96(View view) {
    }

    /** Time passed = whole duration - time left at the last restart + elapsed since. */
    private void updateProgress(Integer duration, Long elapsed, Integer remaining) {
        // With duration 5000, a restart at 3800 ms left and 600 ms since then, progress is 5000 −
        // 3800 + 600 = 1800.
        int progress = duration - remaining + elapsed.intValue();
        progressBar.setProgress(progress);
        timerView.setProgress(progress);
    }

    private void updateTimerView(Long elapsed, Integer remaining) {
        // Time left is remaining − elapsed: 3800 − 600 = 3200 ms, shown as "4".
        timerView.setText("" + millisecondsToSeconds(remaining - elapsed));
    }

    /** Rounds up, and never shows less than 1. */
    private int millisecondsToSeconds(long milliseconds) {
        // 2500 ms shows 3; anything up to 1000 ms, including zero or less, shows 1.
        return milliseconds > 1000 ? (int) ((milliseconds + 999) / 1000) : 1;
    }

    private Map<String, String> getAnalyticData() {
        // promo_id is the last path segment with everything from its first dot on removed, so
        // "promo/offer.v2.html" gives "offer". A lone trailing dot stays, because ".+" needs a
        // character after it.
        String[] path = offerOptions.getOfferPath().split("/");
        Map<String, String> data = new HashMap<>();
        data.put("promo_id", path[path.length - 1].replaceAll("\\..+", ""));
        data.put("ad_type", adOptions.getType());
        data.put("ad_net", cpfsOptions.getSdkName());
        data.put("smartads_behaviour", adOptions.getBehaviorVersion());
        return data;
    }

    private void bindViews() {
        // The ids belong to offer_activity, so this must follow setContentView.
        background = findViewById(R.id.activity_player);
        webView = findViewById(R.id.mywebview);
        crossButton = findViewById(R.id.close);
        timerView = findViewById(R.id.progress_timer);
        progressBar = findViewById(R.id.progress);
    }
}
