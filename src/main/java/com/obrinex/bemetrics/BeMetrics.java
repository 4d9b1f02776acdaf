/*
 * Gathers app settings from the app_json and app_config_json bus topics into static fields, and
 * starts a metrics session each time the newSession stream emits a Context. All of the streams are
 * wired when the class loads. Analytic events that are published before the first session are
 * buffered and then republished under MISSED_EVENT once isInitialized emits. A session needs both
 * a new-session Context and an app_json that has inner_id. Each session start calls init,
 * GeneralEventsParameters.getInstance and generateSession in that order, then logs an open event,
 * plus an install event on first launch.
 */
package com.obrinex.bemetrics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.obrinex.analytics.Analytic;
import com.obrinex.analytics.PolicyHandler;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every subscribe in this class discards its Disposable, and none of the chains is disposed here.
 */
@SuppressLint("CheckResult")
public class BeMetrics extends Analytic {
    /**
     * Used as the log tag and as the source argument when buffered events are republished.
     */
    static final String TAG = "bemetrics";
    private static final String NUM_KEY = "num_key";
    static final String DATA_PREFERENCE = "data_preference";
    static final String DEVICE_ID_KEY = "device_id_key";
    static final String POLICY_STATUS = "policy_status";
    public static final String MISSED_EVENT = "missed_event";

    private static String mainDomain;
    private static String reserveDomain;
    private static Boolean needGdpr;
    private static Session session;
    static EventsStorage eventsStorage;

    /**
     * Starts as an empty object so that subscribers get a value before app_json supplies versions.
     */
    static BehaviorSubject<JSONObject> library = BehaviorSubject.createDefault(new JSONObject());
    /**
     * A replay subject, so chains that subscribe later, such as those in newSessionHandling, still
     * receive the first app_json.
     */
    static ReplaySubject<JSONObject> appJson = ReplaySubject.create();
    static ReplaySubject<JSONObject> appConfig = ReplaySubject.create();
    /**
     * The value -1 means the stored count has not been loaded yet; init replaces it once with the
     * value from preferences.
     */
    static BehaviorSubject<Integer> numberEvents = BehaviorSubject.createDefault(-1);
    static ReplaySubject<Boolean> eventParamsInit = ReplaySubject.create();
    //custom event data
    private static Map<String, String> customData = null;
    private static String innerId = "";
    private static String platform="";
    private static int configGroupId = -1;
    private static String marketVersion="";
    private static int techVersion=0;
    private static String versionConfig="";
    /**
     * Emits when a session is generated, and that emission ends the buffering of early events.
     */
    private static BehaviorSubject<Boolean> isInitialized = BehaviorSubject.create();
    /**
     * Unbounded replay that holds every event caught before initialization, in arrival order.
     */
    private static ReplaySubject<Map<String,Object>> missedEvents = ReplaySubject.create();
    /**
     * Fetched once at class load; each new Session reads its current policy status from it.
     */
    private static PolicyHandler policyHandlerBS = getPolicyHandler();

    public static Map<String, String> getCustomData() {
        return customData;
    }
    public static String getMainDomain() {
        return mainDomain;
    }
    public static String getReserveDomain() {
        return reserveDomain;
    }
    public static String getInnerId() {
        return innerId;
    }

    public static String getPlatform() {
        return platform;
    }

    public static int getTechVersion() {
        return techVersion;
    }

    public static String getMarketVersion() {
        return marketVersion;
    }


    static BehaviorSubject<Activity> getActivity() {
        return activity;
    }

    private static void resentEvent(Map<String,Object> map){
        Rx.publish(MISSED_EVENT,TAG,map);
    }


    static {
        // Buffer analytic events that arrive before the first session is created
        Observable.mergeArray(
                Rx.subscribe("analytic_system_event"),
                Rx.subscribe("analytic_log_event"),
                Rx.subscribe("analytic_log_timed_event"),
                Rx.subscribe("analytic_custom_event"),
                Rx.subscribe("analytic_error_event"),
                Rx.subscribe("analytic_ad_event"),
                Rx.subscribe("analytic_tech_event")
                )
                .takeUntil(isInitialized)
                .doOnNext((Map<String,Object> o) -> missedEvents.onNext(o))
                .subscribe();

        // take(1) makes the replay happen once; flatMap then emits every buffered map from
        // missedEvents, and each map is republished unchanged.
        isInitialized.take(1)
                .doOnNext(b -> Logger.d(TAG,"isInitialized"))
                .flatMap(b -> missedEvents)
                .doOnNext(map -> Logger.d(TAG,"missedEvent:"+map))
                .doOnNext(map -> resentEvent(map))
                .subscribe();
        appConfigHandling();
        appJsonHandling();
        newSessionHandling();

        // appHide signals that arrive before the first session exists are dropped, not buffered.
        appHide
                .filter(o -> session != null)
                .doOnNext(o -> session.logAppHideEvent())
                .subscribe();

        // skip(2) drops the -1 default and the value that init loads, so only later counts are
        // written. For example, with -1 then 7 loaded, a following 8 is stored as 8. The write
        // uses activity's current value as the Context.
        numberEvents
                .skip(2)
                .subscribe(
                        integer -> PreferenceStorage.putInt(activity.getValue(), DATA_PREFERENCE, NUM_KEY, integer),
                        e ->{ throw new OnErrorNotImplementedException(e);}
                );
    }

    private static void appJsonHandling(){

        // Only the first app_json message is forwarded; later messages on that topic are ignored.
        Rx.subscribe("app_json", JSONObject.class)
                .take(1)
                .subscribe(
                        object -> appJson.onNext(object),
                        e ->{ throw new OnErrorNotImplementedException(e);}
                );
        // A missing key leaves "" for strings and 0 for build_tech_version; library keeps its
        // current value if versions is absent.
        appJson
                .doOnNext(object -> mainDomain = object.optString("main_analytics_domain"))
                .doOnNext(object -> reserveDomain = object.optString("reserve_analytics_domain"))
                .doOnNext(object -> innerId = object.optString("inner_id"))
                .doOnNext(object -> platform = object.optString("platform"))
                .doOnNext(object -> marketVersion = object.optString("build_name"))
                .doOnNext(object -> techVersion = object.optInt("build_tech_version"))
                .doOnNext(object -> {
                    // optJSONObject also returns null when versions exists but is not an object,
                    // so library is left unchanged in that case as well.
                    JSONObject versions = object.optJSONObject("versions");
                    if (versions != null) library.onNext(versions);
                })
                .subscribe(
                        object -> Logger.d(TAG,"Bemetrics parameters were recieved from appJson"),
                        e ->{ throw new OnErrorNotImplementedException(e);}
                );
    }

    private static void appConfigHandling(){

        // Only the first app_config_json message reaches appConfig.
        Rx.subscribe("app_config_json", JSONObject.class)
                .take(1)
                .subscribe(
                        object -> appConfig.onNext(object),
                        e ->{ throw new OnErrorNotImplementedException(e);}
                );
        // If the id is not numeric, Integer.parseInt throws NumberFormatException; it reaches the
        // same logging handler, and configGroupId stays at -1.
        appConfig
                .doOnNext(object -> configGroupId = Integer.parseInt(getAppConfigSmartAdsBehaviorGroupId(object)))
                .subscribe(
                        object -> {},
                        e -> Logger.d(TAG, "Config group id not read from app_config: " + e)
                );
    }

    private static void newSessionHandling(){
        // zip waits until it has both the first Context and the first app_json carrying inner_id,
        // whichever arrives first. needGdpr is set for every app_json item before the filter runs:
        // it is false only when gdpr_support is exactly "none", so a missing key gives "" and
        // needGdpr becomes true.
        newSession
                .take(1)
                .zipWith(appJson
                        .doOnNext(object -> needGdpr = !object.optString("gdpr_support").equals("none"))
                        .filter(object -> object.has("inner_id"))
                        .take(1)
                        .map(object -> object.optString("inner_id"))
                        ,(context, s) -> Pair.create(context,s)
                )
                .doOnNext(pair -> init(pair.first, pair.second))
                .doOnNext(pair -> GeneralEventsParameters.getInstance(pair.first))
                .doOnNext(pair -> generateSession())
                .doOnNext(pair -> {
                    // The first-launch check uses activity's current value, not the Context in the
                    // pair.
                    if (Utils.isFirstLaunch(activity.getValue())){
                        Utils.firstLaunch(activity.getValue());
                        session.logAppInstallEvent();
                    }
                })
                .doOnNext(pair -> Logger.d(TAG,"install"))
                .doOnNext(pair -> session.logAppOpenEvent())
                .doOnNext(pair -> Logger.d(TAG,"open"))
                .subscribe(
                        pair -> {},
                        e ->{ throw new OnErrorNotImplementedException(e);}
                );

        // Later sessions reuse the inner_id that was already received and never log an install
        // event. withLatestFrom drops a session signal that arrives before any app_json with
        // inner_id has been seen.
        newSession
                .skip(1)
                .withLatestFrom(
                        appJson
                                .filter(object -> object.has("inner_id"))
                                .take(1)
                                .map(object -> object.optString("inner_id"))
                        ,(context, s) -> Pair.create(context,s)
                )
                .doOnNext(pair -> init(pair.first, pair.second))
                .doOnNext(pair -> GeneralEventsParameters.getInstance(pair.first))
                .doOnNext(pair -> generateSession())
                .doOnNext(pair -> session.logAppOpenEvent())
                .subscribe(
                        pair -> {},
                        e ->{ throw new OnErrorNotImplementedException(e);}
                );

    }

    private static Session generateSession(){
        isInitialized.onNext(true);
        // Replaces any earlier session. It reads the innerId that init has just set.
        session = new Session(activity.getValue(), innerId, policyHandlerBS.getPolicyStatus());
        return session;
    }

    /**
     * Throws when acs or options is missing or when no option has provider smartads_behaviour;
     * through the appConfig chain this reaches its subscribe, which logs it and leaves
     * configGroupId at -1.
     */
    private static String getAppConfigSmartAdsBehaviorGroupId(JSONObject object) throws Exception{
        JSONArray jsonArray = object.getJSONObject("acs").getJSONArray("options");
        for (int i = 0; i<jsonArray.length(); i++){
            // An element of options that is not an object fails this cast with ClassCastException,
            // which also ends in the appConfig error handler.
            JSONObject option = (JSONObject) jsonArray.get(i);
            // An option without provider makes getString throw, so a malformed option that comes
            // before the match stops the search.
            if (option.getString("provider").equals("smartads_behaviour")) {
                // The first matching option wins, and its meta must hold config_group_id as a
                // value getString accepts.
                return option.getJSONObject("meta").getString("config_group_id");
            }
        }
        throw new Exception("No config group id in app_config.json");

    }

    /**
     * Called on every session start; it validates its input and sets innerId each time, but the
     * one-time setup below runs only on the first call.
     */
    public static void init(Context context, String appId) {
        if (context == null) {
            throw new RuntimeException("BeMetrics Context is null!");
        }
        if (!isValidAppId(appId)) {
            RuntimeException e = new RuntimeException("Invalid innerId");
            Logger.e(TAG,e);
            throw e;
        }

        BeMetrics.innerId = appId;

        // Only the sentinel triggers a load, so preferences are read once. Later sessions keep the
        // running count.
        if (numberEvents.getValue() == -1) {
            numberEvents.onNext(PreferenceStorage.getInt(context, DATA_PREFERENCE, NUM_KEY));
        }
        // Only the first call creates the storage and installs the crash handler. The new handler
        // wraps whichever default handler was set at that moment.
        if (eventsStorage == null) {
            eventsStorage = new EventsStorage(context.getApplicationContext());

            // Log crashes before passing them on to the previous handler
            Thread.UncaughtExceptionHandler ueh = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler( new Thread.UncaughtExceptionHandler(){
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // The crash is logged through the current session and then handed to the
                    // earlier handler, so the usual crash handling still takes place.
                    session.logAppCrashEvent(t,e);
                    ueh.uncaughtException(t,e);
                }
            });
        }
    }

    public static String getVersionConfig() {
        return versionConfig;
    }

    private static boolean isValidAppId(String appId) {
        return !Utils.isStringEmptyOrNull(appId);
    }

    /**
     * Returns -1 until app_config supplies a group id that can be parsed.
     */
    public static int getConfigGroupId(){
        return configGroupId;
    }
}
