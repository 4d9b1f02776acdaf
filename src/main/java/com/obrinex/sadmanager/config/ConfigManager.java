/*
 * Registers with ACSConfigManager to fetch remote config for the providers listed in the
 * constructor options, then turns the fetched smartads and smartads_behaviour content into ad
 * objects. A fetch first goes through validation: a new ad list is built and a priority load
 * started, and the waiting config is applied only after that load reports and at least two seconds
 * have passed. The later update callback builds a SmartAdsBehavior from four sections of the
 * behaviour config. It publishes that behavior with the shared ad list, loader and availability
 * handler on successUpdateConfig, while fetch failures and skipped updates go out as strings on
 * errorUpdateConfig.
 */
package com.obrinex.sadmanager.config;

import android.annotation.SuppressLint;

import com.obrinex.acsconfig.ACSConfigManager;
import com.obrinex.acsconfig.ACSConfigManagerListener;
import com.obrinex.acsconfig.ACSProvider;
import com.obrinex.acsconfig.AcsConfig;
import com.obrinex.sadmanager.ContentAvailableHandler;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.sadmanager.smartads.SmartAds;
import com.obrinex.sadmanager.smartadsbehavior.SmartAdsBehavior;
import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;
import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;
import com.obrinex.sadmanager.smartadsbehavior.settings.content.ContentSettings;
import com.obrinex.sadmanager.smartadsbehavior.settings.global.ContentGlobalSettings;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.DictionaryUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CheckResult is suppressed because the subscriptions made in this class discard their Disposable
 * and are never cancelled.
 */
@SuppressLint("CheckResult")
public class ConfigManager implements IConfigManager {

    static String TAG = "eco-sad-config-manager";

    /**
     * A BehaviorSubject, so a subscriber that arrives late still receives the most recent error
     * message.
     */
    BehaviorSubject<String> errorUpdateConfig = BehaviorSubject.create();

    /**
     * Holds the latest UpdateConfig, which a new subscriber to successUpdateConfig receives at
     * once.
     */
    private BehaviorSubject<IUpdateConfig> updateConfig = BehaviorSubject.create();

    /**
     * A SingleSubject delivers only its first success, so each validation call replaces it with a
     * new subject that succeeds with that call's provider list.
     */
    private SingleSubject<List<ACSProvider>> responseValidation = SingleSubject.create();

    /**
     * The ad list, loader and availability handler are shared by updateConfig and
     * requestValidation; updateConfig creates them only while smartAds is still null.
     */
    private SmartAds smartAds;

    private ContentAvailableHandler available;

    private SmartAdLoader loader;

    /**
     * A fetch starts only when the options contain acs.options; otherwise no fetch callbacks
     * arrive.
     */
    public ConfigManager(JSONObject optionsObject) {
        if (optionsObject.has("acs")) {
            JSONObject acs = null;
            try {
                acs = optionsObject.getJSONObject("acs");
                if (acs.has("options")) {
                    ACSConfigManager.addListener(acsConfigManagerListener);
                    ACSConfigManager.fetchConfigForProviders(getSmartAdsProviderFromOptions(acs.optJSONArray("options")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces responseValidation before requestValidation captures it. The returned Single
     * succeeds with the providers once that call's load completes, and stays pending when the
     * versions match.
     */
    final Single<List<ACSProvider>> validation(AcsConfig acsConfig, List<ACSProvider> providers) {
        responseValidation = SingleSubject.create();
        requestValidation("smartads_behaviour", acsConfig, providers);
        return responseValidation;
    }

    final Single<List<String>> updateConfig(AcsConfig acsConfig, List<String> providers) {
        // Both provider keys must be in the updated list; otherwise the Single fails at once and
        // nothing is published.
        if (providers.contains("smartads") && providers.contains("smartads_behaviour")) {
            String version = (String) acsConfig.getConfigForProvidersKeys("smartads_behaviour").getContentValue("version");
            // If the behaviour config lacks any of flow, content_global_settings, banner_space or
            // content_settings, the filter empties the stream. singleOrError then fails with
            // NoSuchElementException, which the subscriber in didUpdateConfigForProviders logs.
            return Observable.just((JSONObject) acsConfig
                    .getConfigForProvidersKeys("smartads_behaviour")
                    .getContentValue("config"))
                    .observeOn(io.reactivex.schedulers.Schedulers
                            .computation())
                    .filter(jsonObject -> jsonObject.has("flow") && jsonObject.has("content_global_settings") && jsonObject.has("banner_space") && jsonObject.has("content_settings"))
                    .singleOrError()
                    .doOnSuccess(jsonObject -> {
                        JSONObject flow = jsonObject.optJSONObject("flow");
                        JSONObject banner = jsonObject.optJSONObject("banner_space");
                        JSONObject content_global_setting = jsonObject.optJSONObject("content_global_settings");
                        JSONObject content_setting = jsonObject.optJSONObject("content_settings");
                        Flow f = new Flow(DictionaryUtils.toMap(flow));
                        BannerSpace bannerSpace = new BannerSpace(DictionaryUtils.toMap(banner));
                        ContentSettings contentSettings = new ContentSettings(DictionaryUtils.toMap(content_setting));
                        ContentGlobalSettings globalSettings = new ContentGlobalSettings(DictionaryUtils.toMap(content_global_setting));
                        SmartAdsBehavior behavior = new SmartAdsBehavior(version, f, bannerSpace, contentSettings, globalSettings);
                        // Once a validation pass has stored its SmartAds, loader and handler,
                        // those are reused here, so the items array is read only when smartAds is
                        // still null.
                        if (smartAds == null) {
                            JSONArray items = (JSONArray) acsConfig.getConfigForProvidersKeys("smartads").getContentValue("items");
                            smartAds = new SmartAds(DictionaryUtils.toList(items));
                            loader = new SmartAdLoader(smartAds);
                            available = new ContentAvailableHandler(SmartAdLoader.loaded(), true);
                        }
                        updateConfig.onNext(new UpdateConfig(smartAds, behavior, loader, available));
                    })
                    .map(jsonObject -> providers);
        } else {
            return Single.error(new RuntimeException("No smartads or smartads_behavior in config"));
        }
    }

    @Override
    public void requestValidation(String key, AcsConfig acsConfig, List<ACSProvider> providers) {
        // Compares the current and waiting versions for key. A differing version builds the new ad
        // set, while an equal one only reports on errorUpdateConfig and leaves the response
        // subject unfinished.
        if (!ACSConfigManager.currentConfig().getConfigForProvidersKeys(key).getVersion().equals(ACSConfigManager.waitingConfig().getConfigForProvidersKeys(key).getVersion())) {
            // The content is read from the smartads_behaviour and smartads keys whatever key was
            // passed in.
            JSONObject config = (JSONObject) acsConfig.getConfigForProvidersKeys("smartads_behaviour").getContentValue("config");
            JSONArray items = (JSONArray) acsConfig.getConfigForProvidersKeys("smartads").getContentValue("items");
            try {
                SmartAds list = new SmartAds(DictionaryUtils.toList(items));
                SmartAdLoader loader = new SmartAdLoader(list);
                ContentAvailableHandler contentAvailableHandler = new ContentAvailableHandler(SmartAdLoader.loaded(), false);
                loader.makePriorityLoadingQueue(getFirstAdTypeOrId(config));
                // Captured locally because a later validation call can replace responseValidation
                // before this load finishes; the success must reach this call's subject.
                SingleSubject<List<ACSProvider>> response = responseValidation;
                // combineLatest emits once both sources have emitted. If priorityLoad emits at 0.5
                // s the emission comes at 2 s; if it emits at 5 s, it comes at 5 s. The boolean is
                // ignored, so success follows either value, and the fields are replaced only at
                // that point.
                Observable.combineLatest(Observable.timer(2, TimeUnit.SECONDS), SmartAdLoader.priorityLoad(), (aLong, aBoolean) -> aBoolean)
                        .doOnNext(result -> this.smartAds = list)
                        .doOnNext(result -> this.loader = loader)
                        .doOnNext(result -> this.available = contentAvailableHandler)
                        .doOnNext(result -> response.onSuccess(providers)).subscribe();
            } catch (JSONException e) {
                errorUpdateConfig.onNext("no need to update provider[" + key + "] remote version matching the local version");
            }
        } else {
            errorUpdateConfig.onNext("no need to update provider[" + key + "] remote version matching the local version");
        }
    }

    /**
     * Walks flow.items[].content.items[] in order and skips leading launch_screen and delay
     * entries. It then takes entries up to and including the next delay and maps each to its type,
     * or to its id when it has no type. Example: launch_screen, delay, interstitial, banner,
     * delay, native gives interstitial, banner, delay, and dropping the trailing delay leaves
     * interstitial, banner. A config without flow or items yields an empty list, and blockingGet
     * blocks the caller until the list is built.
     */
    private List<String> getFirstAdTypeOrId(JSONObject config) {
        return Observable.just(config)
                .filter(jsonObject -> jsonObject.has("flow"))
                .map(jsonObject -> jsonObject.optJSONObject("flow"))
                .filter(jsonObject -> jsonObject.has("items"))
                .map(jsonObject -> jsonObject.optJSONArray("items"))
                .flatMap((Function<JSONArray, ObservableSource<JSONObject>>) jsonArray -> RxUtils.fromJsonArray(jsonArray))
                .filter(jsonObject -> jsonObject.has("content"))
                .map(jsonObject -> jsonObject.optJSONObject("content"))
                .filter(jsonObject -> jsonObject.has("items"))
                .map(jsonObject -> jsonObject.optJSONArray("items"))
                .flatMap((Function<JSONArray, ObservableSource<JSONObject>>) jsonArray -> RxUtils.fromJsonArray(jsonArray))
                .skipWhile(jsonObject -> jsonObject.optString("type").equals("launch_screen") || jsonObject.optString("type").equals("delay"))
                .takeUntil((JSONObject jsonObject) -> jsonObject.optString("type").equals("delay"))
                .map(jsonObject -> {
                    String key = "id";
                    if (jsonObject.has("type")) key = "type";
                    return jsonObject.optString(key);
                })
                .toList()
                .toObservable()
                .doOnNext(strings -> {
                    // Drop the trailing delay item, if one was collected
                    if (!strings.isEmpty() && strings.get(strings.size() - 1).equals("delay")) {
                        strings.remove(strings.size() - 1);
                    }
                })
                .singleOrError()
                .blockingGet();
    }

    @Override
    public Observable<String> errorUpdateConfig() {
        // Each subscriber logs every message it receives, including the replayed latest one.
        return errorUpdateConfig.doOnNext(s -> Logger.v(TAG, "errorUpdateConfig"));
    }

    @Override
    public Observable<IUpdateConfig> successUpdateConfig() {
        return updateConfig;
    }

    private ACSConfigManagerListener acsConfigManagerListener = new ACSConfigManagerListener() {
        @SuppressLint("CheckResult")
        @Override
        public void didFetchConfigForProviders(AcsConfig acsConfig, List<ACSProvider> providers) {
            Logger.v(TAG, "didFetchConfigForProviders");
            // Only the smartads and smartads_behaviour providers go to validation, which runs on
            // an io thread together with its blocking getFirstAdTypeOrId call. The waiting config
            // is applied once validation succeeds, and the boolean result is logged.
            Observable.fromIterable(providers)
                    .observeOn(Schedulers.io())
                    .filter(provider -> provider.getKeyProvider().equals("smartads_behaviour") || provider.getKeyProvider().equals("smartads"))
                    .toList()
                    .flatMap(providers1 -> validation(acsConfig, providers1))
                    .map(providers1 -> ACSConfigManager.applyWaitingConfigForProviders(providers1))
                    .subscribe(aBoolean -> Logger.d(TAG, "applyWaitingConfigForProviders " + aBoolean), throwable -> Logger.e(TAG, throwable.getMessage()));
        }

        @Override
        public void didFailToFetchConfigWithErrorForProviders(String s, List<ACSProvider> list) {
            Logger.v(TAG, "didFailToFetchConfigWithErrorForProviders");
            // The fetch error text is passed on unchanged to errorUpdateConfig subscribers.
            errorUpdateConfig.onNext(s);
        }

        @Override
        public void didUpdateConfigForProviders(AcsConfig acsConfig, List<String> list) {
            Logger.v(TAG, "didUpdateConfigForProviders");
            // The provider list result is discarded; the outcome reaches callers through
            // successUpdateConfig, and failures are only logged.
            updateConfig(acsConfig, list).subscribe(strings -> {
            }, throwable -> Logger.e(TAG, throwable));
        }
    };

    /**
     * Makes an ACSProvider from each options entry that passes checkSmartAdsProvider, keyed by its
     * provider string and carrying the whole entry; blockingGet returns the list synchronously to
     * the constructor.
     */
    private List<ACSProvider> getSmartAdsProviderFromOptions(JSONArray optionsArray) {
        return Observable.range(0, optionsArray.length())
                .map(optionsArray::getJSONObject)
                .filter(ConfigManager::checkSmartAdsProvider)
                .map(jsonObject -> new ACSProvider(jsonObject.optString("provider"), jsonObject))
                .toList()
                .blockingGet();
    }

    private static boolean checkSmartAdsProvider(JSONObject optionsObject) {
        return true;
    }

}
