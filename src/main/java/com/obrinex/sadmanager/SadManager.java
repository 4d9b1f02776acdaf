/*
 * Exposes a static facade that turns the first app configuration JSON into a chain of reactive
 * state holders for the ad system. The static initializer wires BehaviorSubjects so that each
 * successful config update replaces the flow, banner space, settings, availability handler and
 * loader, disposes replaced instances where it can, and rebuilds an EventHandler from them. Public
 * methods then read that shared state synchronously, gate presentation on the current ad status,
 * forward listeners to one shared CallbackHandler, and publish dismiss or close messages on the Rx
 * bus. No setup call is needed, because the wiring runs when the class is initialized.
 */
package com.obrinex.sadmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.sadmanager.config.ConfigManager;
import com.obrinex.sadmanager.config.IUpdateConfig;
import com.obrinex.sadmanager.event.EventHandler;
import com.obrinex.sadmanager.external.ContextAdHandler;
import com.obrinex.sadmanager.external.GDPR;
import com.obrinex.sadmanager.external.StandardBannerHandler;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.smartads.SmartAds;
import com.obrinex.sadmanager.smartadsbehavior.SmartAdsBehavior;
import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;
import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;
import com.obrinex.sadmanager.smartadsbehavior.settings.content.ContentSettings;
import com.obrinex.sadmanager.smartadsbehavior.settings.global.ContentGlobalSettings;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import org.json.JSONObject;

/**
 * The Disposables returned by the static subscriptions are dropped, so those chains are never
 * unsubscribed from this class.
 */
@SuppressLint("CheckResult")
@SuppressWarnings("unused")
public class SadManager extends Wrapper {

    public static final String BACKGROUND_COLOR = "background_color";
    public static final String BANNER_SPACE = "banner_space";
    public static final String BANNER_SPACE_READY = "banner_space_ready";
    public static final String COLOR_OF_TIMER_LINE = "color_of_timer_line";
    public static final String CONTENT_GLOBAL_SETTINGS = "content_global_settings";
    public static final String CONTENT_SETTINGS = "content_settings";
    public static final String CROSS_CLICKED = "cross_clicked";
    public static final String CURRENT_FLOW_ITEMS = "current_flow_items";
    public static final String DEBUG_TAG = "eco-debug-tag";
    public static final String DURATION_TIME = "duration_time";
    public static final String FIXED_ITEM = "fixed_item";
    public static final String FLOW = "flow";
    public static final String IMAGE = "image";
    public static final String INDENT_FROM_EDGE_OF_TIMER_LINE = "indent_from_edge_of_timer_line";
    public static final String INTERNAL_FIELD = "internal";
    public static final String IS_ACTIVE = "is_active";
    public static final String NEED_CLOSE = "need_close";
    public static final String POSITION = "position";
    public static final String READY_SMART_AD_STATUS_CHANGED = "ready_smart_ad_status_changed";
    public static final String RELOAD_STANDARD = "reload_standard";
    public static final String SMARTADS = "smartads";
    public static final String SMARTADS_BEHAVIOUR = "smartads_behaviour";
    public static final String STANDARD_READY_TO_SHOW = "standard_ready_to_show";
    /**
     * TAG is used for logging and as the source argument of every Rx.publish call below.
     */
    private static final String TAG = "eco-sad-manager";
    public static final String TEXT_COLOR_OF_NUMBER = "text_color_of_number";
    public static final String VIEW_READY = "view_ready";
    public static final String WIDTH_OF_TIMER_LINE = "width_of_timer_line";

    /**
     * Each BehaviorSubject keeps its latest value and replays it to late subscribers, which lets
     * the methods below check hasValue and read getValue synchronously.
     */
    private static final BehaviorSubject<ContentAvailableHandler> available = BehaviorSubject.create();
    private static final BehaviorSubject<Flow> flow = BehaviorSubject.create();
    private static final BehaviorSubject<BannerSpace> bs = BehaviorSubject.create();
    private static final BehaviorSubject<ConfigManager> configManager = BehaviorSubject.create();
    private static final BehaviorSubject<ContentSettings> contentSettings = BehaviorSubject.create();
    private static final BehaviorSubject<ContentGlobalSettings> globalSettings = BehaviorSubject.create();
    private static final BehaviorSubject<SmartAdLoader> queue = BehaviorSubject.create();
    private static BehaviorSubject<EventHandler> eventHandler = BehaviorSubject.create();
    private static BehaviorSubject<InternalContentProtocol> internalProtocol = BehaviorSubject.create();

    /**
     * The same CallbackHandler goes into the native handler and into every EventHandler built
     * below, so listeners added through addSAdManagerListener are held in one place.
     */
    private static final CallbackHandler callbackHandler = new CallbackHandler();
    private static final ContextAdHandler nativeHandler = new ContextAdHandler(callbackHandler);
    private static final Observable<SmartAdsBehavior> smartAdsBehavior;
    private static final Observable<SmartAds> smartAds;

    static {
        // Because of take(1), only the first JSON published under this key builds a ConfigManager,
        // and later publications are ignored here.
        Rx.subscribe("app_config_json", JSONObject.class).take(1)
                .doOnNext(json -> configManager.onNext(new ConfigManager(json)))
                .subscribe();

        configManager.flatMap(ConfigManager::errorUpdateConfig)
                .doOnNext(msg -> Logger.e(TAG, "error_update_config: " + msg))
                .subscribe();

        // isc emits the result of each successful update. smartAdsBehavior and smartAds are plain
        // mapped Observables, not subjects, so each subscriber gets its own subscription to this
        // chain.
        Observable<IUpdateConfig> isc = configManager.flatMap(ConfigManager::successUpdateConfig);

        smartAdsBehavior = isc.map(IUpdateConfig::getSmartAdsBehavior);

        smartAds = isc.map(IUpdateConfig::getSmartAds);

        isc.map(IUpdateConfig::getAvailableHandler)
                .doOnNext(a -> {
                    // The old handler is disposed before onNext, because afterwards getValue would
                    // already return the new one.
                    if (available.hasValue())
                        available.getValue().dispose();
                })
                .doOnNext(available::onNext)
                .subscribe();

        // A previous flow is disposed before the new one is published, and the subscription on
        // flow further down then calls startFlow on each flow it receives.
        smartAdsBehavior.map(SmartAdsBehavior::getFlow)
                .doOnNext(a -> {
                    if (flow.hasValue())
                        flow.getValue().dispose();
                })
                .doOnNext(flow::onNext)
                .subscribe(a -> Logger.v(TAG, "flow ready"), e -> Logger.e(TAG, e));

        // Banner space and both settings objects are simply replaced, and nothing disposes the old
        // values.
        smartAdsBehavior.map(SmartAdsBehavior::getBannerSpace)
                .doOnNext(bs::onNext)
                .subscribe(a -> Logger.v(TAG, "bs ready"), e -> Logger.e(TAG, e));

        smartAdsBehavior.map(SmartAdsBehavior::getContentSettings)
                .doOnNext(contentSettings::onNext)
                .subscribe(a -> Logger.v(TAG, "content_settings ready"), e -> Logger.e(TAG, e));

        smartAdsBehavior.map(SmartAdsBehavior::getGlobalContentSettings)
                .doOnNext(globalSettings::onNext)
                .subscribe(a -> Logger.v(TAG, "content_settings ready"), e -> Logger.e(TAG, e));

        //starting flow
        flow.doOnNext(Flow::startFlow)
                .subscribe(a -> Logger.v(TAG, "flow started"), e -> Logger.e(TAG, e));


        // zip pairs the nth emission of each of the five subjects. For example, after one
        // successful update each subject emits once and one EventHandler is built. After a second
        // update, once all five have emitted again, a second one is built. If one subject lags,
        // the build waits for it.
        Observable.zip(flow, bs, contentSettings, globalSettings, available, (flow, bs, contentSettings, globalSettings, available) -> {
            if (eventHandler.hasValue()) {
                // The old handler is disposed and its ready queue cleared before the replacement
                // is published, since after onNext getValue returns the new handler.
                eventHandler.getValue().dispose();
                eventHandler.getValue().getReadyBannerSpaceQueue().clear();
            }
            eventHandler.onNext(new EventHandler(flow, bs, contentSettings, globalSettings, available, callbackHandler, nativeHandler));
            return flow;
        }).subscribe(a -> Logger.v(TAG, "eventHandler ready"), e -> Logger.e(TAG, e));

        isc.map(IUpdateConfig::getLoader)
                .doOnNext(queue::onNext)
                .subscribe();

        // Each loader is paired by index with a flow and a banner space, and makeLoadingQueue is
        // then called with them.
        Observable.zip(flow, bs, queue, (flow, bs, queue) -> {
            queue.makeLoadingQueue(flow, bs);
            return queue;
        }).subscribe();

        GDPR.init();
        // AdStatusHandler receives the activity holder, whose current value getCurrentContext also
        // returns.
        AdStatusHandler.init(activity);
        StandardBannerHandler.init();
        // combineLatest re-applies the latest protocol whenever either side emits. A protocol set
        // before any handler exists is attached once the first handler arrives, and every rebuilt
        // handler gets the current protocol.
        Observable.combineLatest(internalProtocol, eventHandler, (internal, handler)->{
            handler.setInternalContentListener(internal);
            return internal;
        }).subscribe();
    }


    //region Optional subs
    public static Observable<SmartAds> getSmartAds() {
        return smartAds;
    }

    public static Observable<SmartAdsBehavior> getSmartAdsBehavior() {
        return smartAdsBehavior;
    }

    /**
     * The protected getters expose subjects typed as Observable, so callers subscribe and get the
     * latest value replayed.
     */
    protected static Observable<Flow> getFlow() {
        return flow;
    }

    protected static Observable<BannerSpace> getBs() {
        return bs;
    }

    protected static Observable<ConfigManager> getConfigManager() {
        return configManager;
    }

    protected static Observable<ContentSettings> getContentSettings() {
        return contentSettings;
    }

    protected static Observable<ContentGlobalSettings> getGlobalSettings() {
        return globalSettings;
    }

    /**
     * Unlike the other getters, this returns the subject itself, so a caller can push a loader. It
     * is handled only when zip pairs it with a flow and banner space emission.
     */
    public static BehaviorSubject<SmartAdLoader> getQueue() {
        return queue;
    }
    //endregion

    //region Available methods
    public static boolean isRewardedVideoReadyToShow() {
        // Before any availability handler has been published, the answer is false.
        if (!available.hasValue())
            return false;
        boolean rv = available.getValue().isAdKindContentReady("rewarded");
        // getAdStatus blocks on each call, so up to three reads happen here. Rewards count as
        // allowed for AllElemets, RewardsAndOffers or RewardsOnly.
        boolean rewardAllowed = getAdStatus().equals(SAdManagerStatus.AllElemets) ||
                getAdStatus().equals(SAdManagerStatus.RewardsAndOffers) ||
                getAdStatus().equals(SAdManagerStatus.RewardsOnly);
        Logger.d(TAG, "isRewardedVideoReadyToShow: adKindContentReady" + rv + ",rewardAllowed:" + rewardAllowed);
        return rv && rewardAllowed;
    }

    public static SAdManagerStatus getAdStatus() {
        // Blocks until AdStatusHandler emits one status. Under RxJava, blockingSingle throws if
        // the source completes without emitting.
        return AdStatusHandler.getAdStatus().take(1).blockingSingle();
    }

    public static void setAdStatus(SAdManagerStatus status) {
        Logger.v("eco-sad-public", "setAdStatus(" + status + ")");
        AdStatusHandler.setAdStatus(status);
    }
    //endregion

    //region Callback methods
    public static void addSAdManagerListener(SAdManagerListener listener) {
        Logger.d(TAG, "addSAdManagerListener(" + listener + ")");
        callbackHandler.addListener(listener);
    }

    public static void removeSAdManagerListener(SAdManagerListener listener) {
        Logger.d(TAG, "removeSAdManagerListener(" + listener + ")");
        callbackHandler.removeListener(listener);
    }
    //endregion

    //region Standard methods
    public static void presentStandardBannerWithParameters(View view, ViewGroup viewGroup, Map<String, Object> parameters) {
        // Outside AllElemets the call silently does nothing. The native method and the Context
        // overload below use the same gate.
        if (getAdStatus().equals(SAdManagerStatus.AllElemets)) {
            StandardBannerHandler.present(view, viewGroup, parameters);
        }
    }

    public static void presentNativeContent(String eventNameForNativeAd, ViewGroup viewGroup) {
        if (getAdStatus().equals(SAdManagerStatus.AllElemets)) {
            nativeHandler.present(eventNameForNativeAd, viewGroup);
        }
    }

    public static void presentStandardBannerWithParameters(View convertView, Context context, Map<String, Object> parameters) {
        if (getAdStatus().equals(SAdManagerStatus.AllElemets)) {
            StandardBannerHandler.present(convertView, context, parameters);
        }
    }

    /**
     * The answer is false until an EventHandler has been built. blockingFirst then returns at
     * once, because the subject replays its value.
     */
    public static boolean isContentReadyForEventWithName(String eventName, Map<String, Object> parameters) {
        if (eventHandler.hasValue()) {
            return eventHandler.map(eventHandler1 -> {
                // Each queue entry maps an event name to the parameters it was prepared for.
                for (Map<String, Map<String, Object>> qItem : eventHandler1.getReadyBannerSpaceQueue()) {
                    if (qItem.containsKey(eventName)) {
                        Map<String, Object> qpremerters = qItem.get(eventName);
                        // Map.equals compares all entries. For example, an entry {"level_end":
                        // {"level": 3}} matches parameters {"level": 3} but not {"level": 4} or
                        // {"level": 3, "mode": "x"}.
                        if (qpremerters.equals(parameters)) {
                            return true;
                        }
                    }
                }
                return false;
            }).blockingFirst();
        } else
            return false;
    }

    public static void dismissStandardBanner() {
        StandardBannerHandler.dismiss();
    }

    public static void dismissNativeContent(String nativeEventName) {
        // Publishes key and value pairs type=native and event_name. The variant below omits
        // event_name.
        Rx.publish("item_dismiss", TAG, "type", "native", "event_name", nativeEventName);
    }

    public static void dissmissAllNativeContent() {
        Rx.publish("item_dismiss", TAG, "type", "native");
    }

    public static Context getCurrentContext() {
        // Returns the current value of the activity holder that is also passed to
        // AdStatusHandler.init.
        return activity.getValue();
    }

    public static void setInternalContent(InternalContentProtocol protocol) {
        // Pushing the protocol here reaches the current EventHandler through the combineLatest set
        // up in the static initializer.
        internalProtocol.onNext(protocol);
    }

    public static void closeInternalContent() {
        // Only publishes a close_internal message on the Rx bus and does not touch
        // internalProtocol.
        Rx.publish("close_internal", TAG);
    }

    //endregion

}
