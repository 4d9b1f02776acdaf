/*
 * Connects two named Rx message channels to a preference store for one environment, with setup
 * deferred until the first Activity appears. A "get_preference" message with a key list is
 * answered by pushing the matching stored entries, as one JSON string, onto onCurrentPreferences.
 * A "set_preference" message with a JSON object string is turned into nested maps and lists and
 * written to the store. Any store change emits an empty string on onPreferenceChange. Only one
 * instance exists, so the Activity source passed on the first call is the one used.
 */
package com.obrinex.crosspromofs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.preferences.PreferenceStorageListener;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
class PreferenceStorageManager {
    private static final String TAG = "eco-fs-preference";

    private static PreferenceStorageManager instance;

    private PublishSubject<String> onPreferenceChange = PublishSubject.create();
    private PublishSubject<String> onCurrentPreferences = PublishSubject.create();

    @SuppressLint("CheckResult")
    private PreferenceStorageManager(BehaviorSubject<Activity> activityObservable) {
        // The change details are dropped, so subscribers learn only that something changed, never
        // which key.
        PreferenceStorageListener prefListener = onChange -> onPreferenceChange.onNext("");

        // take(1) makes init run exactly once, with the first Activity emitted. A BehaviorSubject
        // replays its latest value, so if an Activity is already there, setup happens at once.
        // Later Activities are ignored.
        activityObservable.take(1)
                .doOnNext(activity -> init(activity, prefListener))
                .subscribe();
    }

    private void init(Context context, PreferenceStorageListener prefListener) {
        PreferenceStorage.addListener(context, PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT, prefListener);

        // Each message runs in its own inner chain, so a bad message (wrong cast, missing "value")
        // is reported and swallowed by onErrorResumeNext while the outer subscription keeps
        // serving. Only stored keys that appear in the requested list are kept. If none match,
        // takeLast emits nothing and defaultIfEmpty yields "{}". Example: keys ["a"] against
        // stored {a:"[1]", b:2} gives {"a":[1]}.
        Rx.subscribe("get_preference")
                .flatMap(message -> Observable.just(message)
                .map(map -> (List<String>) ((Map) map).get("value"))
                .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                .flatMap(keyList -> Observable.fromIterable(PreferenceStorage.getAllMap(context, PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT).entrySet())
                        .filter(keyValue -> keyList.contains(keyValue.getKey()))
                        .toList().toObservable())
                .flatMap(entryList -> Observable.just(new JSONObject())
                        .flatMap(jsonStacked -> Observable.fromIterable(entryList)
                                .map(entry -> convertEntryToJsonIfPossible(entry))
                                .doOnNext(entry -> jsonStacked.put(entry.getKey(), entry.getValue()))
                                .takeLast(1)
                                .map(lastValue -> jsonStacked.toString())
                                .defaultIfEmpty("{}")))
                .doOnError(e -> Wrapper.ecoErrorSend(TAG, e))
                .onErrorResumeNext(Observable.<String>empty()))
                .doOnNext(prefValues -> onCurrentPreferences.onNext(prefValues))
                .subscribe(value -> Logger.d(TAG, "getpreference: " + value),
                        e -> Wrapper.ecoErrorSend(TAG, e));

        // "value" must be a JSON object string. Invalid JSON fails only that message. Nested
        // objects and arrays reach putMap as maps and lists.
        Rx.subscribe("set_preference")
                .flatMap(message -> Observable.just(message)
                .map(map -> (String) ((Map) map).get("value"))
                .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                .map(JSONObject::new)
                .map(json -> toMap(json))
                .doOnNext(map -> PreferenceStorage.putMap(context, PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT, map))
                .doOnError(e -> Wrapper.ecoErrorSend(TAG, e))
                .onErrorResumeNext(Observable.<Map<String, Object>>empty()))
                .subscribe(value -> Logger.d(TAG, "setpreference: " + value.toString()),
                        e -> Wrapper.ecoErrorSend(TAG, e));
    }

    /**
     * The entry is changed in place through setValue and then returned. Both checks test the
     * original string, so at most one prefix can match. A string that looks like JSON but fails to
     * parse is left unchanged.
     */
    private Map.Entry<String, ?> convertEntryToJsonIfPossible(Map.Entry<String, ?> entry) {
        String entryValueStr = entry.getValue().toString();

        if (entryValueStr.trim().startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(entryValueStr);
                ((Map.Entry) entry).setValue(jsonObject);
            } catch (JSONException e) {
                /* Not a json to convert */
            }
        }

        if (entryValueStr.trim().startsWith("[")) {
            try {
                JSONArray jsonObject = new JSONArray(entryValueStr);
                ((Map.Entry) entry).setValue(jsonObject);
            } catch (JSONException e) {
                /* Not a json to convert */
            }
        }

        return entry;
    }

    /**
     * Synchronization ensures that concurrent first calls build only one instance and register the
     * listeners only once.
     */
    public static synchronized PreferenceStorageManager getInstance(BehaviorSubject<Activity> activityObservable) {
        if (instance == null) {
            instance = new PreferenceStorageManager(activityObservable);
        }
        return instance;
    }

    public PublishSubject<String> getOnPreferenceChange() {
        return onPreferenceChange;
    }

    public PublishSubject<String> getOnCurrentPreferences() {
        return onCurrentPreferences;
    }

    /**
     * Recursion turns every nested JSONObject into a Map and every JSONArray into a List. Other
     * values, including JSONObject.NULL, are stored as returned.
     */
    public static Map<String, Object> toMap(JSONObject jsonobj) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = jsonobj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonobj.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }


    /**
     * Element order is kept, and nested arrays and objects are converted recursively, in the same
     * way as in toMap.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }
}
