/*
 * Assembles the option map for a native ad and, separately, creates a NativePrepare for a prepared
 * options cluster on the Android main thread. setOptions takes the incoming map's "options" entry,
 * or an empty map, and passes it through a chain of steps; each step adds one section (ad fields,
 * purchase data, purchase and preference streams, device locale and region) through the inherited
 * setOptionsItemToConfig and returns the same map. generateAdContent builds the NativePrepare,
 * reports failures through Rx.publish and the logger, and records each prepare in the static
 * references map. Both paths read the current Activity from the activity subject held by
 * AdHandler.
 */
package com.obrinex.crosspromonative;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.obrinex.adfactory.AdHandler;
import com.obrinex.adfactory.LegacyPurchaseManager;
import com.obrinex.adfactory.NewPurchaseManager;
import com.obrinex.adfactory.PreferenceStorageManager;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.crosspromonative.options.NativeAdOptions;
import com.obrinex.crosspromonative.options.NativeOptionsCluster;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressLint("CheckResult")
public class NativeContentHandler extends AdHandler {
    /**
     * Each key is a new WeakReference made in generateAdContent, and the value is a fixed
     * placeholder string. A WeakHashMap holds its keys weakly, so an entry can drop out once
     * nothing else refers to that key; its size is logged after every insert.
     */
    static final WeakHashMap<Object, String> references = new WeakHashMap<>();
    private static String TAG = "eco-native-handler";

    NewPurchaseManager newPurchaseManager;
    LegacyPurchaseManager legacyPurchaseManager;
    PreferenceStorageManager preferenceStorageManager;

    public NativeContentHandler(BehaviorSubject<Activity> activity,
                                NewPurchaseManager newPurchaseManager,
                                LegacyPurchaseManager legacyPurchaseManager,
                                PreferenceStorageManager preferenceStorageManager) {
        super(activity);
        this.newPurchaseManager = newPurchaseManager;
        this.legacyPurchaseManager = legacyPurchaseManager;
        this.preferenceStorageManager = preferenceStorageManager;
    }

    /**
     * blockingFirst waits on the calling thread until the activity subject has a value. A
     * BehaviorSubject that already holds an Activity returns it at once. The options map passed in
     * is changed in place and returned, not copied.
     */
    private Map<String, Object> setAdOptions(NativeEntity entity, Map<String, Object> options, String smartAdsBehaviour) {
        return activity
                .doOnNext(activity -> {
                    Map<String, Object> adOptions = new HashMap<>();
                    adOptions.put("banner_id", entity.getBannerId());
                    adOptions.put("event_name", options.get("event_name"));
                    adOptions.put("type", entity.getType());
                    // The view is obtained with the Activity emitted just now, so it is bound to
                    // the current screen.
                    adOptions.put("view", entity.getView(activity));
                    adOptions.put("promo_id", entity.getPromoId());
                    adOptions.put("smartads_behaviour", smartAdsBehaviour);
                    // Every later step calls the same helper with its own key ("purchase_options",
                    // "device_options" and so on) and the same options map.
                    setOptionsItemToConfig("ad_options", adOptions, options);
                })
                .map(a -> options)
                .blockingFirst();
    }

    @Override
    protected Observable<Map<String, Object>> setOptions(IBaseEntity entity, Map options, String smartAdsBehaviour) {
        // A non-NativeEntity fails this cast before any Observable exists, so the caller gets a
        // thrown ClassCastException rather than an error event.
        NativeEntity nativeEntity = (NativeEntity) entity;
        // Only the outer map is copied; the inner "options" map is the same object, and the later
        // steps change it. Example: {"options": {"event_name": "open"}} yields that inner map with
        // the added sections, while {} yields a fresh empty map whose event_name is null.
        return Observable.just(new HashMap<>(options))
                .filter(map -> map.containsKey("options"))
                .map(map -> (HashMap<String, Object>) map.get("options"))
                .defaultIfEmpty(new HashMap<>())
                .map(itemMap -> setAdOptions(nativeEntity, itemMap, smartAdsBehaviour))
                .map(this::setPurchase)
                .map(this::setPurchaseExtras)
                .map(this::setPreferenceExtras)
                .map(this::setDeviceOptions);
    }

    /**
     * The inapps and subscriptions are read from the legacy manager at the moment this step runs.
     */
    private Map<String, Object> setPurchase(Map<String, Object> options) {
        Map<String, Object> purchaseModel = new HashMap<>();
        purchaseModel.put("inapps", legacyPurchaseManager.getInapps());
        purchaseModel.put("subscriptions", legacyPurchaseManager.getSubscriptions());
        setOptionsItemToConfig("purchase_options", purchaseModel, options);
        return options;
    }

    /**
     * Collects the callbacks or streams exposed by both purchase managers under one section,
     * passing each value along as returned.
     */
    private Map<String, Object> setPurchaseExtras(Map<String, Object> options) {
        Map<String, Object> purchases = new HashMap<>();
        purchases.put("inAppDidUpdate", legacyPurchaseManager.getDidUpdateInApps());
        purchases.put("subscriptionsDidUpdate", legacyPurchaseManager.getDidUpdateSubscriptions());
        purchases.put("inAppPurchaseDidComplete", legacyPurchaseManager.getInAppPurchaseDidComplete());
        purchases.put("inAppRestoreDidComplete", legacyPurchaseManager.getInAppRestoreDidComplete());
        purchases.put("subscriptionPurchaseDidComplete", legacyPurchaseManager.getSubscriptionPurchaseDidComplete());
        purchases.put("subscriptionRestoreDidComplete", legacyPurchaseManager.getSubscriptionRestoreDidComplete());
        purchases.put("restoreFailedWithError", legacyPurchaseManager.getRestoreDidFailWithError());
        purchases.put("didFailToUpdateInAppsAndSubscriptionsWithError", legacyPurchaseManager.getDidFailToUpdateInAppsAndSubscriptionsWithError());

        purchases.put("restore_product", newPurchaseManager.getRestore());
        purchases.put("purchase_product", newPurchaseManager.getPurchase());
        purchases.put("update_purchase_status", newPurchaseManager.getUpdatePurchaseStatus());
        purchases.put("update_purchase_product", this.newPurchaseManager.getUpdatePurchaseProduct());
        purchases.put("update_status_did_complete", this.newPurchaseManager.getUpdateStatusDidComplete());
        purchases.put("restore_did_complete", this.newPurchaseManager.getRestoreDidCompete());
        purchases.put("purchase_did_complete", this.newPurchaseManager.getPurchaseDidComplete());
        setOptionsItemToConfig("purchase_extra_options", purchases, options);
        return options;
    }

    /**
     * Adds the preference manager's current-preferences and change values under their own section.
     */
    private Map<String, Object> setPreferenceExtras(Map<String, Object> options) {
        Map<String, Object> preferences = new HashMap<>();
        preferences.put("onCurrentPreferences", preferenceStorageManager.getOnCurrentPreferences());
        preferences.put("onPreferenceChange", preferenceStorageManager.getOnPreferenceChange());
        setOptionsItemToConfig("preference_extra_options", preferences, options);
        return options;
    }

    private Map<String, Object> setDeviceOptions(Map<String, Object> options) {
        Map<String, Object> deviceOptions = new HashMap<>();
        // Only the language part is used, lowercased. For example, a default locale of en_US gives
        // "en".
        deviceOptions.put("locale", Locale.getDefault().getLanguage().toLowerCase());
        deviceOptions.put("region", getRegion());
        setOptionsItemToConfig("device_options", deviceOptions, options);
        return options;
    }

    /**
     * Prefers the network country code, so that "US" becomes "us". An empty code, or any exception
     * (no Activity yet, a missing service, a null code), falls back to the default locale's
     * country, so en_GB gives "gb". The fallback can be empty when the locale has no country.
     */
    private String getRegion() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getValue().getSystemService(Context.TELEPHONY_SERVICE);
            String networkCountry = telephonyManager.getNetworkCountryIso().toLowerCase();
            if (!networkCountry.isEmpty()) {
                return networkCountry;
            }
        } catch (Exception ignored) {
        }
        return Locale.getDefault().getCountry().toLowerCase();
    }

    @Override
    protected Observable<AdOptionsCluster> generateAdContent(AdOptionsCluster options) {
        // Switches to the main thread before the NativePrepare is constructed from the current
        // Activity. A failure there becomes an error event. doOnError reports it but does not
        // consume it, so subscribers still receive the error. On success the stream emits the same
        // options cluster, not the prepare.
        return Observable
                .just(options)
                .observeOn(AndroidSchedulers.mainThread())
                .map(adOptions -> new NativePrepare(activity.getValue(), (NativeOptionsCluster) adOptions))
                .doOnError(e -> {
                    // Reads the banner details from the cluster captured by the method, not from
                    // the emitted item, so the report uses the input options.
                    NativeAdOptions adOptions = ((NativeOptionsCluster) options).getNativeAdOptions();
                    Rx.publish("item_failed", TAG, "banner_id", adOptions.getBannerId(), "type", adOptions.getType(),
                            "ad_kind", adOptions.getAdKind(), "throwable", new RuntimeException(e));
                    Logger.e(TAG, "native banner error", e);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(prepare -> Logger.d(TAG, "main thread" + Thread.currentThread().getName()))
                .doOnNext(prepare -> {
                    // The prepare is wrapped in a new WeakReference, and that reference becomes
                    // the map key.
                    WeakReference<NativePrepare> reference = new WeakReference<>(prepare);
                    references.put(reference, "hello");
                })
                .doOnNext(prepare -> Logger.d(TAG, "references:" + references.size()))
                .map(prepare -> options);
    }
}
