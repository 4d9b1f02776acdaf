/*
 * Supplies the banner-specific hooks of StandardBannerManager under engine "eco_standard": offers
 * become BannerOffer entities, options come from the banner base parser and cluster, and each
 * offer's resources are the file names of its two images. On the first app config value, the
 * constructor sets BannerOffer's base URL from the acs main_acs_domain entry.
 */
package com.obrinex.crosspromobanner;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.rxbase.Rx;
import com.obrinex.standardbannerbase.StandardBannerManager;
import com.obrinex.standardbannerbase.options.BannerOptions;
import com.obrinex.standardbannerbase.options.parser.BannerBaseOptionsParser;
import com.obrinex.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class CPStandardBannerManager extends StandardBannerManager {

    private static String TAG = "eco-standard-crosspromo-manager";
    private static final String engine = "eco_standard";

    public CPStandardBannerManager() {
        super("standard", engine);
        // take(1) keeps only the first config. The URL is read from appConfigJson's current value
        // rather than from the emitted p, and errors go to an empty handler, so nothing is logged
        // on failure.
        Rx.subscribe("app_config_json", JSONObject.class)
                .take(1)
                .doOnNext(p -> BannerOffer.setBaseUrl(getBaseUrl(appConfigJson.getValue().optJSONObject("acs").optString("main_acs_domain"))))
                .subscribe(p -> Logger.d(TAG, "appConfigJson loaded"), e -> {
                });
    }

    @Override
    protected IBaseEntity getEntity(Map<String, Object> params) {
        return new BannerOffer(params, isStandard());
    }

    @Override
    protected AdOptionsParser getParser() {
        return new BannerBaseOptionsParser(activity.getValue());
    }

    @Override
    protected AdOptionsCluster getOptionsCluster() {
        return new BannerOptions();
    }

    @Override
    protected List<String> getResourceNames(Map.Entry<String, Map<String, Object>> offer) {
        // Returns two names, 320x50 first and then 728x90, each the last "/" segment of its path.
        // For example, "img/promo/b.png" gives "b.png", and a path with no "/" is kept whole. Both
        // keys must hold strings, since a null value makes split throw.
        List<String> resources = new ArrayList<>();
        String image320x50 = (String) offer.getValue().get("image_320x50");
        String image728x90 = (String) offer.getValue().get("image_728x90");
        resources.add(image320x50.split("/")[image320x50.split("/").length -1]);
        resources.add(image728x90.split("/")[image728x90.split("/").length -1]);
        return resources;
    }

    @Override
    protected String getEngine() {
        return engine;
    }
}
