/*
 * Abstract base for one ad engine on top of SadManager, with subclasses supplying the engine name,
 * how JSON becomes an entity, the options parser and cluster, and which resource names a config
 * item uses. On each successful config update, the constructor deletes this engine's loaded files
 * that no item of the engine still lists. loadResources merges JSON streams, builds entities,
 * loads their resources off the main thread and registers each loaded entity with the current
 * AdHandler. initAdHandler must publish a handler before those streams emit, since items arriving
 * earlier are dropped.
 */
package com.obrinex.adfactory;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.config.ConfigManager;
import com.obrinex.sadmanager.loading.SmartAdLoader;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("CheckResult")
public abstract class AdFactory extends SadManager {

    public static final String CURRENT_PREFERENCE_FIELD = "onCurrentPreferences";
    public static final String DEVICE_OPTIONS = "device_options";
    public static final String DID_FAIL_TO_UPDATE_IN_APPS_AND_SUBSCRIPTIONS_WITH_ERROR = "didFailToUpdateInAppsAndSubscriptionsWithError";
    public static final String INAPPS_DID_UPDATE = "inAppDidUpdate";
    public static final String IN_APP_PURCHASE_DID_COMPLETE = "inAppPurchaseDidComplete";
    public static final String IN_APP_RESTORE_DID_COMPLETE = "inAppRestoreDidComplete";
    public static final String OFFER_OPTIONS = "offer_options";
    public static final String OPT_INAPPS = "inapps";
    public static final String OPT_LOCALE = "locale";
    public static final String OPT_OFFER_PATH = "offer_path";
    public static final String OPT_REGION = "region";
    public static final String OPT_SUBSCRIPTIONS = "subscriptions";
    public static final String PREFERENCE_CHANGE_FIELD = "onPreferenceChange";
    public static final String PREFERENCE_EXTRA_OPTIONS = "preference_extra_options";
    public static final String PURCHASE_DID_COMPLETE = "purchase_did_complete";
    public static final String PURCHASE_EXTRA_OPTIONS = "purchase_extra_options";
    public static final String PURCHASE_OPTIONS = "purchase_options";
    public static final String PURCHASE_PRODUCT = "purchase_product";
    public static final String RESTORE_DID_COMPLETE = "restore_did_complete";
    public static final String RESTORE_FAILED_WITH_ERROR = "restoreFailedWithError";
    public static final String RESTORE_PRODUCT = "restore_product";
    public static final String SUBSCRIPTIONS_DID_UPDATE = "subscriptionsDidUpdate";
    public static final String SUBSCRIPTION_PURCHASE_DID_COMPLETE = "subscriptionPurchaseDidComplete";
    public static final String SUBSCRIPTION_RESTORE_DID_COMPLETE = "subscriptionRestoreDidComplete";
    public static final String UPDATE_PURCHASE_PRODUCT = "update_purchase_product";
    public static final String UPDATE_PURCHASE_STATUS = "update_purchase_status";
    public static final String UPDATE_STATUS_DID_COMPLETE = "update_status_did_complete";
    private static final String TAG = "eco-ad-factory";

    /**
     * Shared by all instances and handed to every entity in addEntity, so each entity sees the
     * version of the latest smart ads behavior.
     */
    private static final Observable<String> version = getSmartAdsBehavior()
            .map(smartAdsBehavior -> smartAdsBehavior.getVersion());

    /**
     * Keeps the latest handler so late subscribers still get it; loadResources reads it through
     * getValue() when registering entities.
     */
    private BehaviorSubject<AdHandler> adHandler = BehaviorSubject.create();

    public BehaviorSubject<AdHandler> getAdHandler() {
        return adHandler;
    }

    public AdFactory() {
        // On each config update, delete loaded resources of this engine that the config no longer references
        getConfigManager()
                .flatMap(ConfigManager::successUpdateConfig)
                .doOnNext(smartAdsBehavior -> {

                    // Names are gathered across every config item whose engine matches, so a file
                    // stays if any such item still uses it.
                    List<String> resources = new ArrayList<>();

                    for (Map.Entry<String, Map<String, Object>> item : smartAdsBehavior.getSmartAds().getSmartAdItems().entrySet()) {
                        if (item.getValue().get("engine").equals(getEngine())) {
                            resources.addAll(getResourceNames(item));
                        }
                    }

                    // Built from the activity's current value, so an activity must already be set
                    // when a config update arrives.
                    SadResourceManager resourceManager = new SadResourceManager(activity.getValue(), getEngine());

                    // If no item matches this engine, the list is empty and every loaded file of
                    // the engine is removed.
                    for (String name : resourceManager.getAllLoadedResources()) {
                        if (!resources.contains(name)) resourceManager.removeFile(name);
                    }
                })
                .subscribe(smartAdsBehavior -> Logger.v(TAG, "successfully cleared resources"),
                        throwable -> Logger.e(TAG, throwable));
    }

    /**
     * Keeps only protocol and authority and drops path, query and fragment; a malformed URL is
     * logged and yields an empty string.
     */
    protected static String getBaseUrl(String url) {
        URL urlObject = null;
        try {
            urlObject = new URL(url);
        } catch (MalformedURLException e) {
            Logger.d(TAG, e.getMessage());
        }

        String baseUrl = "";

        if (urlObject != null) {
            baseUrl = String.format("%s://%s", urlObject.getProtocol(), urlObject.getAuthority().trim());
        }

        // Removes at most one trailing slash.
        baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return baseUrl;
    }

    /**
     * Returns one Rx stream per event name, in the same order, each typed by cls; an empty array
     * gives an empty result.
     */
    protected static Observable<?>[] eventToObservable(String[] events, Class<?> cls) {

        int j = 0;
        Observable[] eventObservables = new Observable[events.length];

        for (String event : events) {
            eventObservables[j++] = Rx.subscribe(event, cls);
        }
        return eventObservables;
    }

    /**
     * Only the first activity emission publishes the handler, so later activities do not replace
     * it here.
     */
    protected void initAdHandler(AdHandler adHandler) {
        activity.take(1)
                .doOnNext(activity -> this.adHandler.onNext(adHandler))
                .subscribe(activity -> Logger.d(TAG, "fsHandler create"));
    }

    protected void loadResources(final Set<String> containers, final Observable<Map<String, Object>>... observables) {

        // withLatestFrom passes on only JSON that arrives after a handler exists; earlier items
        // are discarded, not queued.
        Observable.mergeArray(observables)
                .withLatestFrom(adHandler.take(1), (json, fsh) -> json)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(this::getEntity)
                .flatMap(entity -> Observable.defer(() -> entity.loadResource(activity.getValue(), getBaseUrl(appConfigJson.getValue().optJSONObject("acs").optString("main_acs_domain")))
                        .timeInterval()
                        .doOnNext(obj -> Logger.d(TAG, "Time interval: " + obj))
                        .map(obj -> entity)
                        .onErrorResumeNext(Observable.empty()))
                        .doOnNext(loaded -> adHandler.getValue().addEntity(showSubscribe(loaded), loaded, version, getParser(), getOptionsCluster()))
                        .doOnError(throwable -> Logger.e(TAG, "ошибка загрузки " + containers, throwable))
                        .onErrorResumeNext(Observable.empty()))
                .doOnNext(entity -> {
                    // Each loaded entity is reported once per container; an empty set reports
                    // nothing.
                    for (String container : containers) {
                        SmartAdLoader.notifyLoaded(entity.getBannerId(), entity.getType(), container);
                    }
                })
                .subscribe(entity -> {

                }, throwable -> {
                    // Errors that get past the per-entity recovery are rethrown wrapped rather
                    // than ignored.
                    throw new OnErrorNotImplementedException(throwable);
                });
    }

    /**
     * Emits the arguments of every "show" event whose content id equals this entity's banner id;
     * the handler receives this stream for the entity.
     */
    protected Observable<Map<String, Object>> showSubscribe(IBaseEntity entity) {
        return Rx.subscribeOnComputation("show", IContentItem.class)
                .filter(contentItem -> contentItem.id().equals(entity.getBannerId()))
                .map(IContentItem::arguments)
                .doOnNext(map -> Logger.v(TAG, "show_" + entity.getBannerId()));
    }

    /**
     * Builds the engine-specific entity from one JSON item of loadResources.
     */
    protected abstract IBaseEntity getEntity(Map<String, Object> json);

    /**
     * Compared against each config item's "engine" value to pick which items and stored files
     * belong to this factory.
     */
    protected abstract String getEngine();

    protected abstract AdOptionsParser getParser();

    protected abstract AdOptionsCluster getOptionsCluster();

    /**
     * Names the files one config item needs; files not returned for any matching item are deleted
     * on config update.
     */
    protected abstract List<String> getResourceNames(Map.Entry<String, Map<String, Object>> item);
}
