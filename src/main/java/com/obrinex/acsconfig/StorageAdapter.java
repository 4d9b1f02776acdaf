/*
 * Keeps the ACS storage configuration in shared static subjects and saves it as JSON strings in
 * shared preferences. When the class loads, a static block takes the first default config
 * published on the Rx bus and pairs it with the latest activity. Unless the app version changed,
 * it swaps that default for the cached current config merged with the cached waiting config. Each
 * provider entry is loaded into the waiting config, then moved into the current config by
 * applyConfig, which re-emits the current config, publishes an update pair and writes both configs
 * back to preferences. lastActivity must emit before the default config arrives, because
 * withLatestFrom drops source items until its other stream has a value.
 */
package com.obrinex.acsconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.AssetsUtils;
import com.obrinex.utils.Logger;
import com.obrinex.utils.Strings;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
class StorageAdapter {
    private static final BehaviorSubject<JSONObject> appconfig = BehaviorSubject.create();
    /**
     * Emits the current config together with the keys moved into it by one applyConfig call.
     */
    private static BehaviorSubject<Pair<AcsConfig, List<String>>> updateAcsConfig = BehaviorSubject.create();
    /**
     * Both configs start empty and are changed in place through getValue(), so every holder of the
     * object sees the same instance.
     */
    private static BehaviorSubject<AcsConfig> currentAcsConfig = BehaviorSubject.createDefault(new AcsConfig());
    private static BehaviorSubject<AcsConfig> waitingAcsConfig = BehaviorSubject.createDefault(new AcsConfig());
    /**
     * Supplies the Activity whose application context backs every preference read and write here.
     */
    static BehaviorSubject<Activity> lastActivity = BehaviorSubject.create();

    static final String TAG = "StorageAdapter";
    private static final String VERSION = "version";
    private static final String ACS_PREFERENCE = "acs_preference";
    private static final String WAITING_CONFIG = "waiting_storage_config_json";
    private static final String CURRENT_CONFIG = "current_storage_config_json";

    StorageAdapter() {

    }

    static {
        Rx.<JSONObject>subscribe("app_config_json", JSONObject.class)
                .doOnNext(appconfig::onNext)
                .subscribe();

        // Only the first default config is processed, because of take(1). The final subscriber
        // gets one list of applied keys, not single keys.
        Rx.subscribe("default_storage_config_json", JSONObject.class)
                .withLatestFrom(lastActivity.observeOn(Schedulers.computation()).take(1), (defautConfig, activity) -> {

                    // Runs before the cache reads, so after a version change both cached strings
                    // are blank and the default config is used.
                    checkUpdateApp(activity);

                    String currentConfig = getCacheStringValue(activity, CURRENT_CONFIG);
                    // When no current config is cached, the default is used whole and any cached
                    // waiting config is ignored.
                    if (currentConfig.isEmpty()) return defautConfig;
                    JSONObject firstItem = new JSONObject(currentConfig);

                    String watingConfig = getCacheStringValue(activity, WAITING_CONFIG);
                    if (watingConfig.isEmpty()) return firstItem;
                    JSONObject secondItem = new JSONObject(watingConfig);

                    // Each value in the merged object must be a JSON object, because the chain
                    // casts it to build an ACSProviderConfig. A failed cast reaches the error
                    // callback, which logs it.
                    return mergeJson(firstItem, secondItem);
                })
                .take(1)
                .flatMap(config -> Flowable.range(0, config.length())
                        .map(index -> config.names().optString(index))
                        .map(key -> Pair.create(key, config.opt(key)))
                        .toObservable()
                )
                .doOnNext(providerPair -> waitingAcsConfig.getValue().addAcsProvider(providerPair.first, new ACSProviderConfig((JSONObject) providerPair.second)))
                .map(pair -> pair.first)
                .toList()
                .toObservable()
                .flatMap(keys -> applyConfig(keys).toObservable())
                .subscribe(key -> Logger.d(TAG, "set default config: " + key),
                        error -> Logger.e(TAG, error.getMessage())
                );


        // Whichever activity was created or resumed most recently becomes the context used here.
        Observable.<Activity>merge(ActivityCallback.onCreated, ActivityCallback.onResumed)
                .subscribe(lastActivity::onNext);
    }

    /**
     * On a fresh install the stored version is "", so a real versionName differs from it: the
     * caches get cleared (already empty) and the version is saved. If the package lookup fails,
     * the version stays "" and is compared as such.
     */
    private static void checkUpdateApp(Activity currentContext) {
        String prevVersion = getCacheStringValue(currentContext, VERSION);
        String currentVersion = "";
        try {
            PackageInfo pInfo = currentContext.getPackageManager().getPackageInfo(currentContext.getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (!currentVersion.equals(prevVersion)) {
            Logger.d(TAG, "clear CURRENT_CONFIG and WAITING_CONFIG, because update");
            setCacheConfig(currentContext, currentVersion, VERSION);
            setCacheConfig(currentContext, "", CURRENT_CONFIG);
            setCacheConfig(currentContext, "", WAITING_CONFIG);
        }
    }

    /**
     * Copies the first object, then the second, so the second wins on duplicate keys. For example,
     * {a,b} merged with {b,c} gives a from the first and b and c from the second. A provider
     * present in both is taken whole from the second, not merged field by field.
     */
    private static JSONObject mergeJson(JSONObject firstItem, JSONObject secondItem) throws JSONException {
        JSONObject object = new JSONObject();

        Iterator<String> firstKey = firstItem.keys();
        Iterator<String> secondKey = secondItem.keys();

        while (firstKey.hasNext()) {
            String key = firstKey.next();
            object.put(key, firstItem.get(key));
        }

        while (secondKey.hasNext()) {
            String key = secondKey.next();
            object.put(key, secondItem.get(key));
        }
        return object;
    }

    /**
     * Returns "" when the key is absent, which is the value callers test with isEmpty().
     */
    public static String getCacheStringValue(Activity currentContext, String key) {
        String value = PreferenceStorage.getString(currentContext.getApplicationContext(), ACS_PREFERENCE, key, "");
        Logger.d(TAG, "get_" + key + ":" + value);
        return value;
    }

    /**
     * The value comes before the key in the arguments.
     */
    public static void setCacheConfig(Activity currentContext, String json, String key) {
        PreferenceStorage.putString(currentContext.getApplicationContext(), ACS_PREFERENCE, key, json);
        Logger.d(TAG, "save_" + key + ":" + json);
    }

    /**
     * The first call stores a random UUID, and later calls return that same value. This needs
     * lastActivity to already hold an activity.
     */
    static String getUid() {
        String uid;
        uid = PreferenceStorage.getString(lastActivity.getValue(), "data_preference", "uid_key");
        if (Strings.isStringEmptyOrNull(uid)) {
            uid = UUID.randomUUID().toString();
            PreferenceStorage.putString(lastActivity.getValue(), "data_preference", "uid_key", uid);
        }
        return uid;
    }

    /**
     * Returns the shared static subject, so every StorageAdapter instance sees the same state.
     */
    BehaviorSubject<AcsConfig> getCurrentConfigBehavior() {
        return currentAcsConfig;
    }

    BehaviorSubject<Pair<AcsConfig, List<String>>> getUpdateConfigBehavior() {
        return updateAcsConfig;
    }

    BehaviorSubject<AcsConfig> getWatingConfigBehavior() {
        return waitingAcsConfig;
    }

    static Single<List<String>> applyProvidersConfig(List<ACSProvider> providers) {
        return Observable.fromIterable(providers)
                .map(ACSProvider::getKeyProvider)
                .toList()
                .flatMap(keys -> applyConfig(keys));
    }

    /**
     * A key is applied only if the waiting config holds it and addAcsProvider returns true; only
     * then is it removed from the waiting config. The success steps run in order even for an empty
     * list. The current config is re-emitted and published first, then both configs are saved.
     * Nothing happens until the Single is subscribed.
     */
    static Single<List<String>> applyConfig(List<String> keys) {
        Logger.d(TAG, "applyConfig" + keys);
        return io.reactivex.Observable.fromIterable(keys)
                .filter(key -> waitingAcsConfig.getValue().getProvidersKeys().contains(key))
                .filter(key -> currentAcsConfig.getValue()
                        .addAcsProvider(key, waitingAcsConfig.getValue().getConfigForProvidersKeys(key))
                )
                .doOnNext(key -> waitingAcsConfig.getValue().removeAcsProvider(key))
                .toList()

                .doOnSuccess(appliedProvider -> currentAcsConfig.onNext(currentAcsConfig.getValue()))
                .doOnSuccess(appliedProvider -> updateAcsConfig.onNext(Pair.create(currentAcsConfig.getValue(), appliedProvider)))
                .doOnSuccess(appliedProvider -> setCacheConfig(lastActivity.getValue(), getStringConfig(currentAcsConfig.getValue()), CURRENT_CONFIG))
                .doOnSuccess(appliedProvider -> setCacheConfig(lastActivity.getValue(), getStringConfig(waitingAcsConfig.getValue()), WAITING_CONFIG));
    }

    /**
     * Writes {providerKey: {field: value}}, the same shape the static block parses back. An entry
     * that put rejects is logged and skipped.
     */
    static private String getStringConfig(AcsConfig config) {
        JSONObject jsonConfig = new JSONObject();
        for (String key : config.getProvidersKeys()) {
            JSONObject providerStorageConfig = new JSONObject();

            ACSProviderConfig providerConfig = config.getConfigForProvidersKeys(key);

            for (Map.Entry<String, Object> entry : providerConfig.contentDictionary.entrySet()) {
                try {
                    providerStorageConfig.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonConfig.put(key, providerStorageConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonConfig.toString();
    }

    /**
     * Only joins the config into the waiting config, and only once subscribed. It is neither
     * persisted nor applied until applyConfig runs for its keys.
     */
    io.reactivex.Observable<AcsConfig> saveWaitingConfig(AcsConfig config) {
        return io.reactivex.Observable.just(config)
                .map(this::validateConfig)
                .doOnNext(storageConfig -> waitingAcsConfig.getValue().joinAcsConfig(storageConfig));
    }

    private AcsConfig validateConfig(AcsConfig config) {
        return config;
    }

    /**
     * Reads and parses the asset on the io scheduler, then pushes the result into the caller's
     * subject rather than the static appconfig.
     */
    void readAppConfig(Activity activity, BehaviorSubject<JSONObject> appConfigSubject) {
        Observable.fromCallable(() -> AssetsUtils.getAllFileData(activity, "app_config.json"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(jsonString -> Observable.fromCallable(() -> new JSONObject(jsonString)))
                .doOnNext(appConfigSubject::onNext)
                .subscribe();
    }

    JSONArray getProviders() {
        return null;
    }
}
