/*
 * Builds the option map for an internal ad entity and announces its display through the Rx event
 * bus. setOptions copies the incoming params, takes their nested "options" map or a fresh one, and
 * adds "offer_options" and "ad_options" entries built from the entity's banner id and type; the ad
 * options also carry the behaviour string. generateAdContent then registers a one-shot listener
 * for "close_internal" before publishing "item_shown", so the shown and closed events share one
 * analytic data map.
 */
package com.obrinex.internalfs;

import android.app.Activity;

import com.obrinex.adfactory.AdHandler;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.internalfs.options.InternalAdOptions;
import com.obrinex.internalfs.options.InternalOptionsCluster;
import com.obrinex.rxbase.Rx;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

public class InternalFSHandler extends AdHandler {
    private static String TAG = "eco-internal-handler";

    public InternalFSHandler(BehaviorSubject<Activity> activity) {
        super(activity);
    }

    @Override
    protected Observable<Map<String, Object>> setOptions(IBaseEntity entity, Map params, final String smartAdsBehaviour) {
        // Any entity other than an InternalEntity fails here with a ClassCastException before the
        // stream is built.
        final InternalEntity ent = (InternalEntity)entity;
        // The copy is shallow, so a nested "options" map from the caller is the same object, not a
        // copy; only when it is absent is a new empty map used.
        return Observable.just(new HashMap(params))
                .map(p -> p.get("options") == null ? new HashMap<String, Object>() : (HashMap<String, Object>)p.get("options"))
                .map(op -> setOffer(ent, op))
                .map(op -> setAdOptions(ent, op, smartAdsBehaviour));
    }

    @Override
    protected Observable<AdOptionsCluster> generateAdContent(AdOptionsCluster options) {
        InternalAdOptions internalOptions = ((InternalOptionsCluster)options).getInternalAdOptions();
        final Map<String, String> analyticData = analyticData(internalOptions);
        // take(1) ends the listener after the first close event, so a later close never publishes
        // "item_closed" again.
        Rx.subscribeOnComputation("close_internal")
                .take(1)
                .doOnNext(get -> Rx.publish("item_closed", TAG, "banner_id", internalOptions.getBannerId(), "type", internalOptions.getType(), "ad_kind", internalOptions.getAdKind(), "analytic_data", analyticData))
                .subscribe();
        // Published once the close is listened for: the app may close as soon as it is shown.
        Rx.publish("item_shown", TAG, "banner_id", internalOptions.getBannerId(), "type", internalOptions.getType(), "ad_kind", internalOptions.getAdKind(), "analytic_data", analyticData);

        return Observable.just(options);
    }

    private Map<String, Object> setAdOptions(InternalEntity entity, Map<String, Object> options, final String smartAdsBehaviour){
        Map<String, Object> adOptions = new HashMap<>();
        adOptions.put("banner_id", entity.getBannerId());
        adOptions.put("type", entity.getType());
        adOptions.put("smartads_behaviour", smartAdsBehaviour);
        setOptionsItemToConfig("ad_options", adOptions, options);
        return options;
    }

    private Map<String, Object> setOffer(InternalEntity entity, Map<String, Object> options){
        Map<String, Object> offer = new HashMap<>();
        offer.put("banner_id", entity.getBannerId());
        offer.put("type", entity.getType());
        setOptionsItemToConfig("offer_options", offer, options);
        return options;
    }

    /**
     * The network and promo id are fixed values that mark the ad as cross promotion; only the ad
     * type and behaviour version come from the options.
     */
    private Map<String, String> analyticData(InternalAdOptions options){
        Map<String, String> data = new HashMap<>();
        data.put("ad_type", options.getType());
        data.put("ad_net", "cross_promo");
        data.put("promo_id", "internal");
        data.put("smartads_behaviour", options.getBehaviorVersion());
        return data;
    }
}
