/*
 * Connects a preference store to request channels named "get_preference" and "set_preference". A
 * lazily created singleton waits for the first Activity and registers a change listener on one
 * fixed store. It then serves both channels: reads merge the requested stored entries into one
 * JSON string pushed to the current-preferences subject, and writes parse a JSON object string
 * into nested maps and lists and store them. Each store change emits an empty string on the change
 * subject, so subscribers learn that something changed but not which key.
 */
package com.obrinex.adfactory;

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
public class PreferenceStorageManager {

    @SuppressLint("StaticFieldLeak")
    private static PreferenceStorageManager instance;
    private static final String TAG = "eco-fs-preference";

    /**
     * Synchronized so concurrent first calls build one instance; the argument is used only on that
     * first call and ignored afterwards.
     */
    public static synchronized PreferenceStorageManager getInstance(BehaviorSubject<Activity> activityBehaviorSubject) {
        if (instance == null) {
            instance = new PreferenceStorageManager(activityBehaviorSubject);
        }
        return instance;
    }

    /**
     * Recurses through nested values: objects become HashMaps and arrays become lists through
     * toList, while other values, including JSONObject.NULL, are kept as they are. For example,
     * {"a":[1,{"b":2}]} becomes {a=[1, {b=2}]}.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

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
     * Mirrors toMap for arrays, keeping element order by index.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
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

    /**
     * Receives "" on every store change; the key passed to the listener is dropped.
     */
    private final PublishSubject<String> onPreferenceChange = PublishSubject.create();
    /**
     * Receives one JSON string for each get_preference request that completes without error.
     */
    private final PublishSubject<String> onCurrentPreferences = PublishSubject.create();

    @SuppressLint("CheckResult")
    private PreferenceStorageManager(BehaviorSubject<Activity> activityBehaviorSubject) {
        PreferenceStorageListener listener = new PreferenceStorageListener() {
            @Override
            public void onPreferenceChange(String key) {
                onPreferenceChange.onNext("");
            }
        };
        // take(1) runs init once, with the first Activity emitted (a BehaviorSubject replays its
        // latest value), so that Activity stays the Context used for all reads and writes.
        activityBehaviorSubject.take(1).doOnNext(m -> init(m, listener)).subscribe();
    }

    private void init(Context context, PreferenceStorageListener listener) {
        final String APP_ID = PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT;

        PreferenceStorage.addListener(context, APP_ID, listener);

        // Collects the requested keys' stored values into one JSON string
        Rx.subscribe("get_preference")
                .flatMap(req -> Observable.just(req)
                .map(m -> ((Map<?, ?>)m).get("value"))
                .cast(List.class)
                .doOnError(e -> Logger.e(TAG, e.getMessage()))
                .flatMap(keys -> {
                    // Stored entries whose key is absent from the request are dropped, and
                    // requested keys that are not stored are simply missing from the reply.
                    List<?> list = (List<?>) keys;
                    return Observable.fromIterable(PreferenceStorage.getAllMap(context, APP_ID).entrySet())
                            .filter(i -> list.contains(i.getKey()))
                            .toList()
                            .toObservable();
                }).flatMap(a -> {
                    List<?> list = (List<?>) a;
                    // obj is filled by side effect in doOnNext, and takeLast(1) waits until every
                    // entry is added so the string is built once. No matches yields "{}". For keys
                    // [a, b] with only a stored as "[1]", the reply is {"a":[1]}.
                    final JSONObject obj = new JSONObject();
                    return Observable.just(obj).flatMap(o -> {
                        return Observable.fromIterable(list)
                                .map(entry -> convertEntryToJsonIfPossible((Map.Entry<String,?>)entry))
                                .doOnNext(entry -> obj.put(((Map.Entry<String, ?>)entry ).getKey(), ((Map.Entry<String, ?>)entry).getValue()))
                                .takeLast(1)
                                .map(entry -> obj.toString())
                                .defaultIfEmpty("{}");
                    });
                })
                .doOnError(error -> Wrapper.ecoErrorSend(TAG, error))
                .onErrorResumeNext(Observable.empty()))
                .doOnNext(m -> onCurrentPreferences.onNext((String)m))
                .subscribe(r -> Logger.d(TAG, "getpreference: " + r),
                        error -> Wrapper.ecoErrorSend(TAG, error));


        // The value must be a string holding a JSON object. A non-string value or malformed JSON
        // is reported and that request is skipped, because errors are caught inside the inner
        // chain and the outer subscription keeps serving later requests.
        Rx.subscribe("set_preference")
                .flatMap(req -> Observable.just(req)
                .map(m -> ((Map<?, ?>) m).get("value"))
                .cast(String.class)
                .doOnError(e -> Logger.e(TAG, e.getMessage()))
                .map(JSONObject::new)
                .map(PreferenceStorageManager::toMap)
                .doOnNext(m -> PreferenceStorage.putMap(context, APP_ID, m))
                .doOnError(error -> Wrapper.ecoErrorSend(TAG, error))
                .onErrorResumeNext(Observable.empty()))
                .subscribe(r -> Logger.d(TAG, "setpreference: " + r.toString()),
                        error -> Wrapper.ecoErrorSend(TAG, error));
    }

    // Replaces a string value that parses as a JSON object or array with the parsed value
    private Map.Entry<String, ?> convertEntryToJsonIfPossible(Map.Entry<String, ?> entry) {
        // A null stored value throws here; that get_preference request gets no reply and the
        // error is reported.
        String str = entry.getValue().toString();

        // A string that starts with "{" but fails to parse falls through unchanged, because the
        // array check below cannot match it.
        if (str.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(str);
                ((Map.Entry) entry).setValue(json);
                return entry;
            } catch (JSONException ignored) {

            }
        }

        // Array strings are parsed the same way, and anything else stays a plain string in the
        // reply.
        if (str.trim().startsWith("[")) {
            try {
                JSONArray json = new JSONArray(str);
                ((Map.Entry) entry).setValue(json);
            } catch (JSONException ignored) {

            }
        }
        return entry;
    }

    /**
     * The subject itself is returned, so callers can subscribe to it and can also emit into it.
     */
    public PublishSubject<String> getOnPreferenceChange() {
        return onPreferenceChange;
    }

    public PublishSubject<String> getOnCurrentPreferences() {
        return onCurrentPreferences;
    }
}
