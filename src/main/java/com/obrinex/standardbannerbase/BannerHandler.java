/*
 * Builds the options map for a banner ad, then drives the view setup for it on the Android main
 * thread. setOptions fills the nested "options" map with ad and device settings. These come from
 * the entity, the current activity, and the pixel size and standard flag fixed at construction.
 * generateAdContent has the shared SubstrateGenerator build the wrapped view and then emits the
 * options it was given. A failure during view preparation is published as "item_failed" and logged
 * before the error continues downstream.
 */
package com.obrinex.standardbannerbase;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.obrinex.adfactory.AdHandler;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.rxbase.Rx;
import com.obrinex.standardbannerbase.base.BannerBaseEntity;
import com.obrinex.standardbannerbase.options.BannerAdOptions;
import com.obrinex.standardbannerbase.options.BannerOptions;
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
public class BannerHandler extends AdHandler {

    private final static String TAG = "eco-standard-base-handler";

    /**
     * Keys are held weakly, so an entry disappears once its key is garbage collected; the string
     * value carries no meaning.
     */
    static final WeakHashMap<Object, String> references = new WeakHashMap<>();

    private boolean isFirstStart = true;

    private final int bannerWidthPixel;
    private final int bannerHeightPixel;
    private final boolean isStandard;

    BannerHandler(BehaviorSubject<Activity> activity, int bannerWidthPixel, int bannerHeightPixel, boolean isStandard) {
        super(activity);

        this.bannerWidthPixel = bannerWidthPixel;
        this.bannerHeightPixel = bannerHeightPixel;
        this.isStandard = isStandard;
    }

    private Map<String, Object> setAdOptions(BannerBaseEntity bannerEntity, Map<String, Object> options, String behaviorVersion) {

        Map<String, Object> ad_options = new HashMap<>();

        ad_options.put("banner_id", bannerEntity.getBannerId());
        ad_options.put("type", bannerEntity.getType());
        ad_options.put("smartads_behaviour", behaviorVersion);
        // The view is created with the activity most recently emitted by the subject.
        ad_options.put("view", bannerEntity.getView(activity.getValue()));

        ad_options.put("height", bannerHeightPixel);
        ad_options.put("width", bannerWidthPixel);
        ad_options.put("isStandard", isStandard);
        ad_options.put("isAutoRefresh", bannerEntity.isAutoRefresh());

        ad_options.put("promo_id", bannerEntity.getPromoId());
        ad_options.put("sdk", bannerEntity.getSdkName());

        setOptionsItemToConfig("ad_options", ad_options, options);

        // The map passed in is returned after the ad options are added, which lets the calls chain
        // as map steps.
        return options;
    }

    private Map<String, Object> setDeviceOptions(Map<String, Object> options) {

        Map<String, Object> device_options = new HashMap<>();

        // Uses the ISO 639 language code of the default locale, e.g. "en".
        device_options.put("locale", Locale.getDefault().getLanguage().toLowerCase());
        setOptionsItemToConfig("device_options", device_options, options);

        return options;
    }

    @Override
    protected Observable<Map<String, Object>> setOptions(IBaseEntity newEntity, Map oldOptions, String behaviorVersion) {

        BannerBaseEntity bannerEntity = (BannerBaseEntity)newEntity;

        // The HashMap copy is shallow, so the nested "options" map taken next is the same object
        // held inside oldOptions. Both setters write into that object, and the stream emits the
        // nested map, not the outer copy.
        return Observable.just(new HashMap<>(oldOptions))
                .map(options -> (HashMap<String, Object>)options.get("options"))
                .map(options -> setAdOptions(bannerEntity, options, behaviorVersion))
                .map(this::setDeviceOptions);
    }

    @Override
    protected Observable<AdOptionsCluster> generateAdContent(AdOptionsCluster options) {

        // Views must be built on the main thread, so the stream switches there before prepareView
        // runs. The generator is used only for its side effects, and the last step emits the
        // original options.
        return Observable.just(options)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(opt -> SubstrateGenerator.getInstance().prepareView(activity.getValue(), (BannerOptions)opt))
                .map(opt -> SubstrateGenerator.getInstance())
                .doOnError((e) -> {
                    // doOnError only observes: after "item_failed" is published and logged, the
                    // error still reaches the subscriber.
                    BannerAdOptions adOptions = ((BannerOptions) options).getBannerAdOptions();
                    Rx.publish("item_failed", TAG, "banner_id", adOptions.getBannerId(), "type", adOptions.getType(),
                            "ad_kind", adOptions.getAdKind(), "throwable", new RuntimeException(e));
                    Logger.e(TAG, "standard banner error",e);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(x -> Logger.d(TAG, "main thread" + Thread.currentThread().getName()))
                .doOnNext(x -> {
                    WeakReference<SubstrateGenerator> substrateGenerator = new WeakReference<>(x);
                    // Each call wraps the singleton in a new WeakReference used as the key, and
                    // nothing else holds that wrapper. The entry can therefore be cleared at the
                    // next collection, and the logged size counts only entries not yet cleared.
                    references.put(substrateGenerator, "hello");
                })
                .doOnNext(x -> Logger.d(TAG, "references:" + references.size()))
                .map(x -> options);

    }


}
