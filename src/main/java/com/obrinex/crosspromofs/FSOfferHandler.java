/*
 * Builds the option map for a full-screen cross-promotion offer and then opens the screen that
 * shows it. setOptions copies the caller's map and takes its nested "options" map, or a new empty
 * one. It runs that map through a fixed chain in which each step adds one named section through
 * setOptionsItemToConfig: offer, ad, purchase lists, purchase callbacks, preference callbacks,
 * device, and orientation last. generateAdContent hands the options cluster it receives to
 * OfferActivity through a static setter, then starts OfferActivity on the main thread from the
 * activity currently held in the shared BehaviorSubject. Purchase and preference values come from
 * the three managers passed to the constructor.
 */
package com.obrinex.crosspromofs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.obrinex.adfactory.AdHandler;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.resourcemanager.SadResourceManager;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FSOfferHandler extends AdHandler {

    /**
     * Used as the source tag for debug logs and for the published "item_failed" event.
     */
    private static String TAG = "eco-cpfs-handler";
    /**
     * The three managers are read on each setOptions run; this class only reads their values and
     * never replaces them.
     */
    NewPurchaseManager newPurchaseManager;
    LegacyPurchaseManager legacyPurchaseManager;
    PreferenceStorageManager preferenceStorageManager;

    public FSOfferHandler(BehaviorSubject<Activity> _activity,
                          LegacyPurchaseManager _legacyPurchaseManager,
                          NewPurchaseManager _newPurchaseManager,
                          PreferenceStorageManager preferenceStorageManager
    ) {
        super(_activity);
        this.newPurchaseManager = _newPurchaseManager;
        this.legacyPurchaseManager = _legacyPurchaseManager;
        this.preferenceStorageManager = preferenceStorageManager;
    }

    @Override
    protected Observable<Map<String, Object>> setOptions(IBaseEntity _baseEntity,
                                                         Map _options,
                                                         String adBehaviour) {

        // Only FSOffer entities are accepted here; any other IBaseEntity fails this cast with a
        // ClassCastException before the chain is built.
        FSOffer _fsOffer = (FSOffer) _baseEntity;

        // The outer map is shallow-copied, but a nested "options" map is the same object the
        // caller passed, so the sections are written into it; if the key is absent or null, a
        // fresh HashMap collects them. The map steps run only when the result is subscribed, so
        // activity.getValue() in setOffer and getRegion reads the activity current at that moment.
        Observable<Map<String, Object>> completeOptionsObservable =
                Observable.just(new HashMap(_options))
                .map(map -> map.get("options") == null ? new HashMap<>() : (HashMap) map.get("options"))
                .map(options -> setOffer(_fsOffer, options))
                .map(options -> setAdOptions(_fsOffer, options, adBehaviour))
                .map(this::setPurchase)
                .map(this::setPurchaseExtras)
                .map(this::setPreferenceExtras)
                .map(this::setDeviceOptions)
                .map(options -> setOrientation(_fsOffer, options));

        return completeOptionsObservable;
    }

    /**
     * Runs last in the chain and overwrites any "orientation" value already present in the nested
     * options map.
     */
    private Map<String, Object> setOrientation(FSOffer _fsOffer, Map<String, Object> options) {
        options.put("orientation", _fsOffer.getOrientation());
        return options;
    }

    @Override
    protected Observable<AdOptionsCluster> generateAdContent(AdOptionsCluster _options) {


        Observable<AdOptionsCluster> offerOptinsObservable = Observable.just(_options);

        // The static setter runs before the intent is created and started, so OfferActivity's
        // options are in place before startActivity. doOnError reports the failure with the banner
        // id, type and ad kind, but the error still reaches the subscriber. observeOn moves the
        // logging and startActivity to the Android main thread. The stream then emits the same
        // cluster it received, not the intent.
        return offerOptinsObservable
                .doOnNext(options -> OfferActivity.setCPFSOptions((CPFSOptionsCluster) options))
                .map(options -> createIntent((CPFSOptionsCluster) _options))
                .doOnError(throwable -> Rx.publish("item_failed", TAG,
                        "banner_id", ((CPFSOptionsCluster) _options).getCpfsAdOptions().getBannerId(),
                        "type", ((CPFSOptionsCluster) _options).getCpfsAdOptions().getType(),
                        "ad_kind", ((CPFSOptionsCluster) _options).getCpfsAdOptions().getAdKind(),
                        "throwable", new RuntimeException(throwable)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(intent -> Logger.d(TAG, "main thread"+Thread.currentThread().getName()))
                .doOnNext(intent -> activity.getValue().startActivity(intent))
                .map(intent -> _options);
    }


    //generate options
    private Map<String, Object> setAdOptions(FSOffer offer, Map<String, Object> _map, String adBehaviour) {
        // Stores the behaviour string unchanged under "smartads_behaviour", next to the offer's
        // banner id and type, in the "ad_options" section.
        Map<String, Object> json = new HashMap<>();
        json.put("banner_id", offer.getBannerId());
        json.put("type", offer.getType());
        json.put("smartads_behaviour", adBehaviour);
        setOptionsItemToConfig("ad_options", json, _map);
        return _map;
    }

    private Map<String, Object> setOffer(FSOffer _offer, Map<String, Object> _map) {
        // Resolves the offer's HTML file path through a resource manager scoped to "eco_fs" and
        // built from the current activity; the resolved path goes into "offer_options".
        SadResourceManager resourceManager =
                new SadResourceManager(this.activity.getValue(), "eco_fs");
        String htmlOfferPath = resourceManager.getPath(_offer.getHtmlFilePath());

        Map<String, Object> json = new HashMap<>();
        json.put("banner_id", _offer.getBannerId());
        json.put("type", _offer.getType());
        json.put("offer_path", htmlOfferPath);
        setOptionsItemToConfig("offer_options", json, _map);
        return _map;
    }

    /**
     * Lists the in-app products and subscriptions from the legacy manager only.
     */
    private Map<String, Object> setPurchase(Map<String, Object> _map) {
        Map<String, Object> json = new HashMap<>();
        json.put("inapps", this.legacyPurchaseManager.getInapps());
        json.put("subscriptions", this.legacyPurchaseManager.getSubscriptions());
        setOptionsItemToConfig("purchase_options", json, _map);
        return _map;
    }


    private Map<String, Object> setDeviceOptions(Map<String, Object> _map) {
        Map<String, Object> json = new HashMap<>();
        // Lower-cased language code of the default locale, for example "en" for en_US.
        json.put("locale", Locale.getDefault().getLanguage().toLowerCase());
        json.put("region",getRegion());
        setOptionsItemToConfig("device_options", json, _map);
        return _map;
    }

    /**
     * Prefers the network country code, for example "US" becomes "us". If that is empty, or
     * anything throws (including a null TelephonyManager), it falls back to the default locale's
     * country, so de_DE gives "de". The result can still be empty if the locale has no country.
     */
    private String getRegion() {
        try {
            TelephonyManager tm = (TelephonyManager) activity.getValue().getSystemService(Context.TELEPHONY_SERVICE);
            String region = tm.getNetworkCountryIso().toLowerCase();

            if(!region.isEmpty()) {
                return region;
            } else {
                return Locale.getDefault().getCountry().toLowerCase();
            }
        } catch(Exception e) {
            return Locale.getDefault().getCountry().toLowerCase();
        }
    }


    /**
     * Gathers callbacks from both purchase managers into the single "purchase_extra_options"
     * section. Legacy entries use camelCase keys and the new manager's entries use snake_case, so
     * each value is found only under its exact key.
     */
    private Map<String, Object> setPurchaseExtras(Map<String, Object> _map) {
        Map<String, Object> json = new HashMap<>();


        //legacy
        json.put("inAppDidUpdate", this.legacyPurchaseManager.getDidUpdateInApps());
        json.put("subscriptionsDidUpdate", this.legacyPurchaseManager.getDidUpdateSubscriptions());
        json.put("inAppPurchaseDidComplete", this.legacyPurchaseManager.getInAppPurchaseDidComplete());
        json.put("inAppRestoreDidComplete", this.legacyPurchaseManager.getInAppRestoreDidComplete());
        json.put("subscriptionPurchaseDidComplete", this.legacyPurchaseManager.getSubscriptionPurchaseDidComplete());
        json.put("subscriptionRestoreDidComplete", this.legacyPurchaseManager.getSubscriptionRestoreDidComplete());
        json.put("restoreFailedWithError", this.legacyPurchaseManager.getRestoreDidFailWithError());
        json.put("didFailToUpdateInAppsAndSubscriptionsWithError", this.legacyPurchaseManager.getDidFailToUpdateInAppsAndSubscriptionsWithError());

        // new
        json.put("restore_product", this.newPurchaseManager.getRestore());
        json.put("purchase_product", this.newPurchaseManager.getPurchase());
        json.put("update_purchase_status", this.newPurchaseManager.getUpdatePurchaseStatus());
        json.put("update_purchase_product", this.newPurchaseManager.getUpdatePurchaseProduct());
        json.put("update_status_did_complete", this.newPurchaseManager.getUpdateStatusDidComplete());
        json.put("restore_did_complete", this.newPurchaseManager.getRestoreDidCompete());
        json.put("purchase_did_complete", this.newPurchaseManager.getPurchaseDidComplete());


        setOptionsItemToConfig("purchase_extra_options", json, _map);
        return _map;
    }

    /**
     * Exposes the preference manager's current-preferences and change callbacks under
     * "preference_extra_options".
     */
    private Map<String,Object> setPreferenceExtras(Map<String,Object> _map) {
        Map<String, Object> json = new HashMap<>();

        json.put("onCurrentPreferences",this.preferenceStorageManager.getOnCurrentPreferences());
        json.put("onPreferenceChange",this.preferenceStorageManager.getOnPreferenceChange());

        setOptionsItemToConfig("preference_extra_options", json, _map);
        return _map;
    }



    /**
     * The options argument is not put into the intent; OfferActivity receives them through the
     * static setter called earlier in generateAdContent.
     */
    private Intent createIntent(CPFSOptionsCluster options) {
        Intent intent = new Intent(this.activity.getValue(), OfferActivity.class);
        return intent;
    }


}
