/*
 * Routes analytics events between named Rx channels: the constructor initialises SessionManager
 * and subscribes to the inner log, SDK info, ad, app, error and policy channels, and each handler
 * reshapes the incoming map into key/value varargs for publish. publish reads the event name from
 * the second vararg and sends names ending in "_tech" to "analytic_tech_event", others to the
 * requested channel. Log and system events also carry the static customData entries and the
 * session JSON from SessionManager. Ad events get "_tech" or "_sys" suffixes chosen by postfix,
 * and log events whose name ends in "_sys" are dropped.
 */
package com.obrinex.analytics;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.obrinex.rxbase.Rx;
import com.obrinex.utils.DictionaryUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Lint suppression covers the subscribe calls below, whose returned Disposable is never
 * stored.
 */
@SuppressLint("CheckResult")
class LoggerClient implements LoggerApi {
    /**
     * Suffix for technical events; publish reroutes any event name ending with it to
     * "analytic_tech_event".
     */
    private static final String TECH_POSTFIX = "_tech";
    /**
     * Suffix for system events; publishSystem, gdpr and postfix append it, while publishLogEvent
     * publishes nothing for names ending with it.
     */
    private static final String SYS_POSTFIX = "_sys";
    private static final String TAG = "eco-analytic-base-lc";
    /**
     * Extra entries copied into every log-event and system-event map by insertCustomData; static,
     * so shared by all instances, and null means nothing is added.
     */
    private static Map<String, Object> customData;

    public static Map<String, Object> getCustomData() {
        return customData;
    }

    public static void setCustomData(Map<String, Object> customData) {
        // Keeps the given map by reference, so later changes to it show up in events published
        // afterwards.
        LoggerClient.customData = customData;
    }

    /**
     * SessionManager is initialised with Analytic's activity before any handler is registered;
     * several handlers read SessionManager.getSessionsJson when they publish.
     */
    LoggerClient() {
        SessionManager.init(Analytic.getActivity());
        subscribeInnerLogEvent();
        sdkInfo();
        adEvents();
        handleAppEvents();
        handleErrorEvents();
        gdpr();
    }

    /**
     * Error model for errors without "params": "id" is copied from the input and "map" holds the
     * module, message and stacktrace strings.
     */
    private static Map<String, Object> errorHandling(Map<String, Object> data) {
        Map<String, Object> resData = new HashMap<>();
        Map<String, String> params = getStringStringMap(data);

        resData.put("id", data.get("id"));
        resData.put("map", params);

        return resData;
    }

    /**
     * A missing throwable gives empty message and stacktrace strings; otherwise the frames are
     * flattened by Arrays.toString into one "[frame, frame]" string.
     */
    private static Map<String, String> getStringStringMap(Map<String, Object> data) {
        Map<String, String> params = new HashMap<>();
        Throwable throwable = (Throwable) data.get("throwable");

        params.put("module", (String) data.get("module"));
        params.put("message", throwable != null ? throwable.getMessage() : "");
        params.put("stacktrace", throwable != null ? Arrays.toString(throwable.getStackTrace()) : "");

        return params;
    }

    /**
     * Like errorHandling but adds the "params" entry as JSON text; on JSONException the model is
     * still returned, just without "params".
     */
    private static Map<String, Object> errorHandlingParams(Map<String, Object> data) {
        Map<String, Object> resData = new HashMap<>();
        Map<String, String> params = getStringStringMap(data);

        try {
            JSONObject dataParams = DictionaryUtils.toJSONObject((Map<Object, Object>) data.get("params"));
            params.put("params", dataParams.toString());
        } catch (JSONException e) {
            // This error carries no "params" key, so it matches the first subscription in
            // handleErrorEvents, not the one using this method.
            Rx.publish("eco_error", TAG,
                    "module", "analytic-base",
                    "throwable", e);
        }

        resData.put("id", data.get("id"));
        resData.put("map", params);

        return resData;
    }

    /**
     * Forwards "analytic_inner_log_event" maps to "analytic_log_event"; maps without "event_name"
     * are skipped, and "map" is passed on only when it is a Map.
     */
    private void subscribeInnerLogEvent() {
        Rx.<Map<String, Object>>subscribe("analytic_inner_log_event")
                .doOnNext(data -> {
                    if (data.containsKey("event_name") == false) return;
                    if (data.containsKey("map") && data.get("map") instanceof Map)
                        publishLogEvent("analytic_log_event",
                                (String) data.get("event_name"), (Map<String, Object>) data.get("map"));
                    else
                        publishLogEvent("analytic_log_event",
                                (String) data.get("event_name"));
                })
                .subscribe();
    }

    /**
     * Each "session_start" value is paired with the version map built from the first "app_json"
     * object and published as the "sdk_info" custom event, the session value under "analytic";
     * withLatestFrom drops session_start values that arrive before app_json has emitted.
     */
    private void sdkInfo() {
        Rx.<String>subscribePublisher("session_start")
                .withLatestFrom(Rx.<JSONObject>subscribe("app_json", JSONObject.class)
                                .take(1)
                                .map((Function<JSONObject, Map<String, Object>>) object -> {
                                    // optJSONObject gives null when "versions" is absent or not an
                                    // object.
                                    JSONObject list = object.optJSONObject("versions");

                                    Map<String, Object> fav = new HashMap<>();
                                    // Every key of "versions" becomes a string entry; a missing
                                    // or empty "versions" object gives an empty map.
                                    if (list != null && list.names() != null)
                                    for (int i = 0, size = list.names().length(); i < size; i++) {
                                        fav.put(list.names().optString(i), list.optString(list.names().optString(i)));
                                    }

                                    return fav;
                                }),
                        (BiFunction<String, Map<String, Object>, Pair<String, Map<String, Object>>>) Pair::create
                )
                .subscribe(objects ->
                                publish("analytic_custom_event",
                                        "event_name", "sdk_info",
                                        "analytic", objects.first,
                                        "map", objects.second
                                )
                        ,
                        throwable -> {
                            throw new OnErrorNotImplementedException(throwable);
                        });
    }

    /**
     * Each ad channel maps to an action word in the event name; for example "item_clicked" with
     * ad_kind "rewarded" and an ordinary "id" becomes "reward_click_sys".
     */
    private void adEvents() {
        handleAdEvents("item_closed", "close");
        handleAdEvents("item_clicked", "click");
        handleAdEvents("item_shown", "show");
        handleAdEvents("item_rewarded", "rewarded");

        // These channels are published under their own name plus a postfix, with no ad prefix.
        handleOtherAdEvents("skip_flow", "internet_status_on", "internet_status_off");
    }

    /**
     * The two "eco_error" subscriptions are split by whether "params" is present, so an error with
     * both "module" and "throwable" is handled by exactly one; both publish "<id>_tech", which
     * publish then reroutes to "analytic_tech_event".
     */
    private void handleErrorEvents() {
        Rx.<Map<String, Object>>subscribe("eco_error")
                .filter(data -> data.containsKey("module"))
                .filter(o -> o.containsKey("throwable"))
                .filter(data -> !data.containsKey("params"))
                .map(LoggerClient::errorHandling)
                .doOnNext(errorModel ->
                        publish("analytic_error_event",
                                "event_name", errorModel.get("id") + TECH_POSTFIX,
                                "map", errorModel.get("map")))
                .subscribe();

        Rx.<Map<String, Object>>subscribe("eco_error")
                .filter(data -> data.containsKey("module"))
                .filter(o -> o.containsKey("throwable"))
                .filter(o -> o.containsKey("params"))
                .map(LoggerClient::errorHandlingParams)
                .doOnNext(errorModel ->
                        publish("analytic_error_event",
                                "event_name", errorModel.get("id") + TECH_POSTFIX,
                                "map", errorModel.get("map")))
                .subscribe();
    }

    /**
     * Accepted and revoked policies share one handler: "id" plus "_sys" becomes the event name and
     * "value" is sent as "policy_type".
     */
    private void gdpr() {
        Observable
                .merge(
                        Rx.<Map<String, String>>subscribe("policy_accepted"),
                        Rx.<Map<String, String>>subscribe("policy_revoked")
                )
                .subscribe(data -> {
                            String policy = (String) data.get("value");
                            String key = (String) data.get("id");
                            Map<String, Object> params = new HashMap<>();

                            params.put("policy_type", policy);
                            publish("analytic_ad_event",
                                    "event_name", key + SYS_POSTFIX,
                                    "map", params
                            );
                        },
                        throwable -> {
                            throw new OnErrorNotImplementedException(throwable);
                        });
    }

    /**
     * data is a key/value vararg list whose second element is the event name, since every caller
     * passes "event_name" first; for example ("analytic_error_event", "event_name", "crash_tech",
     * ...) goes to "analytic_tech_event", while "level_sys" stays on the given channel. Fewer than
     * two elements or an empty name is only logged.
     */
    private void publish(String event, Object... data) {
        String eventName = (data.length > 1) ? data[1].toString() : "";
        if (eventName.isEmpty()) {
            Logger.e(TAG, "Event name is empty: " + event +
                    " with data:\n" + ((data != null) ? Arrays.asList(data).toString() : ""));
        } else {
            if (eventName.endsWith(TECH_POSTFIX)) {
                Rx.publish("analytic_tech_event", "Analytic", data);
            } else {
                Rx.publish(event, "Analytic", data);
            }
        }
    }

    /**
     * Adds customData to the caller's map in place and attaches the session JSON; names ending in
     * "_sys" publish nothing.
     */
    private void publishLogEvent(String event, String eventName, Map<String, Object> map) {
        if (!eventName.endsWith(SYS_POSTFIX)) {
            publish(event, "event_name", eventName,
                    "map", insertCustomData(map),
                    "sessions_json", SessionManager.getSessionsJson());
        }
    }

    /**
     * Same as the map variant but with no map and so no customData.
     */
    private void publishLogEvent(String event, String eventName) {
        if (!eventName.endsWith(SYS_POSTFIX)) {
            publish(event, "event_name", eventName,
                    "sessions_json", SessionManager.getSessionsJson());
        }
    }

    /**
     * Always appends "_sys", so "app_start" becomes "app_start_sys"; unlike publishLogEvent, no
     * name is filtered out.
     */
    private void publishSystem(String event, Map<String, Object> map) {
        publish("analytic_system_event", "event_name", event + SYS_POSTFIX,
                "map", insertCustomData(map),
                "sessions_json", SessionManager.getSessionsJson());
    }

    private void publishSystem(String event) {
        publish("analytic_system_event", "event_name", event + SYS_POSTFIX,
                "sessions_json", SessionManager.getSessionsJson());
    }

    /**
     * Pairs from buffer(2) fill one LinkedHashMap, and takeLast(1) emits that map once after the
     * last pair, so each call publishes at most one "analytic_ad_event"; with no args nothing is
     * emitted and nothing is published.
     */
    private void publishAdWithMap(final String action, final Object... args) {
        Observable
                .just(new LinkedHashMap<String, Object>())
                .flatMap(map1 ->
                        // args are key/value pairs; a HashMap value is merged in whole
                        Observable.fromArray(args)
                                .buffer(2)
                                .doOnNext(objects -> {
                                    // Comparing class names matches only an exact HashMap, so a
                                    // LinkedHashMap or other Map value falls through and is stored
                                    // as its string form.
                                    if (objects.get(1).getClass().toString().equals(new HashMap<>().getClass().toString())) {
                                        //noinspection unchecked
                                        map1.putAll((Map<? extends String, ?>) objects.get(1));
                                    } else {
                                        map1.put(String.valueOf(objects.get(0)), String.valueOf(objects.get(1)));
                                    }
                                })
                                .takeLast(1)
                                .map(o -> map1))
                .subscribe(map -> publish("analytic_ad_event", "event_name", action, "map", map),
                        throwable -> {
                            throw new OnErrorNotImplementedException(throwable);
                        });
    }

    /**
     * Only events carrying "analytic_data" pass; setAdditionSettings builds the event name, and
     * the analytic_data value is handed to publishAdWithMap under the key "map".
     */
    private void handleAdEvents(String name, String other) {
        Rx.<Map<String, Object>>subscribe(name)
                .filter(data -> data.containsKey("analytic_data"))
                .map(o -> setAdditionSettings(other, o))
                .subscribe(data -> {
                            publishAdWithMap(data.first, "map", data.second.get("analytic_data"));
                        },
                        throwable -> {
                            throw new OnErrorNotImplementedException(throwable);
                        });
    }

    /**
     * One subscription per channel; the name is the channel plus postfix(data), so
     * "internet_status_on" with that same "id" and no ad_kind gives "internet_status_on_tech" and
     * ends up on "analytic_tech_event".
     */
    private void handleOtherAdEvents(final String... others) {
        for (final String other : others) {
            Rx.<Map<String, Object>>subscribe(other)
                    .subscribe(data -> {
                                String postfix = postfix(data);
                                if (data.containsKey("map") && data.get("map") instanceof Map)
                                    publish("analytic_ad_event",
                                            "event_name", other + postfix,
                                            "map", data.get("map"));
                                else
                                    publish("analytic_ad_event",
                                            "event_name", other + postfix
                                    );
                            },
                            throwable -> {
                                throw new OnErrorNotImplementedException(throwable);
                            });
        }
    }

    /**
     * Each "analytic_app_event" becomes a system event through publishSystem; a "map" value that
     * is not a Map is ignored.
     */
    private void handleAppEvents() {
        Rx.<Map<String, Object>>subscribe("analytic_app_event")
                .subscribe(data -> {
                            if (data.containsKey("map") && data.get("map") instanceof Map)
                                publishSystem((String) data.get("event_name"),
                                        (Map<String, Object>) data.get("map"));
                            else
                                publishSystem((String) data.get("event_name"));
                        },
                        throwable -> {
                            throw new OnErrorNotImplementedException(throwable);
                        });
    }

    /**
     * Prefix from ad_kind: "rewarded" gives "reward_", "launch_screen" gives "launch_screen_",
     * anything else or missing gives "ads_"; for example kind "standard" with type "show" gives
     * "ads_show_tech".
     */
    private Pair<String, Map<String, Object>> setAdditionSettings(String type, Map<String, Object> parameter) {
        String ad, postfix;

        if ("rewarded".equals(parameter.get("ad_kind")))
            ad = "reward_";
        else if ("launch_screen".equals(parameter.get("ad_kind")))
            ad = "launch_screen_";
        else
            ad = "ads_";

        postfix = postfix(parameter);
        return Pair.create(ad + type + postfix, parameter);
    }

    /**
     * Writes into the given map, so the caller's map changes, and customData values overwrite
     * entries with the same key.
     */
    private Map<String, Object> insertCustomData(Map<String, Object> map) {
        if (customData != null)
            for (Map.Entry<String, Object> objEntry : customData.entrySet())
                map.put(objEntry.getKey(), objEntry.getValue());
        return map;
    }

    @Override
    public void logEvent(String eventName) {
        // Null names are ignored before they reach endsWith.
        if (eventName == null) return;
        publishLogEvent("analytic_log_event", eventName);
    }

    @Override
    public void logEvent(String eventName, Map<String, Object> map) {
        if (eventName == null) return;
        // A null map falls back to the map-less variant.
        if (map == null) logEvent(eventName);
        else publishLogEvent("analytic_log_event", eventName, map);
    }

    @Override
    public void logRevenue(String productID, float price, int quantity){
        // Revenue events go straight to Rx.publish, so they skip the suffix routing, customData
        // and session JSON.
        Rx.publish("analytic_revenue_log_event", "Analytic",
                "product_id", productID,
                "price", price,
                "quantity", quantity);
    }

    @Override
    public void logRevenueWithData(String productID, float price, int quantity, String type, String receipt, Map<String, Object> map){
        Rx.publish("analytic_revenue_log_event", "Analytic",
                "product_id", productID,
                "price", price,
                "quantity", quantity,
                "type", type,
                "receipt", receipt,
                "map", map);
    }

    /**
     * ad_kind "standard" or "native" gives "_tech"; otherwise the "id" entry decides: the two
     * internet-status ids give "_tech", anything else "_sys".
     */
    private static String postfix(Map<String, Object> data) {
        if (data.containsKey("ad_kind"))
            if (data.get("ad_kind").equals("standard") || data.get("ad_kind").equals("native"))
                return TECH_POSTFIX;

        if (data.get("id").equals("internet_status_on") || data.get("id").equals("internet_status_off"))
            return TECH_POSTFIX;
        return SYS_POSTFIX;
    }
}
