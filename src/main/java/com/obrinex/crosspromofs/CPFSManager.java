/*
 * Runs fullscreen cross-promo offers under engine "eco_fs". The constructor builds an
 * FSOfferHandler from the purchase and preference singletons, then starts loading the offer,
 * start_offer and special_offer sets. The overrides turn offers into FSOffer entities carrying the
 * configured orientation and name each offer's single HTML resource.
 */
package com.obrinex.crosspromofs;

import android.annotation.SuppressLint;

import com.obrinex.adfactory.AdFactory;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.crosspromofs.options.CPFSOptionsCluster;
import com.obrinex.crosspromofs.options.parser.CPFSOptionsParser;
import com.obrinex.sadmanager.loading.SmartAdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class CPFSManager extends AdFactory {

    private static final String TAG = "eco-cpfs-manager";
    private final String engine = "eco_fs";

    public CPFSManager() {
        // All three singletons are fetched first because the handler constructor takes them along
        // with the activity.
        NewPurchaseManager newPurchaseManager = NewPurchaseManager.getInstance(activity);
        LegacyPurchaseManager legacyPurchaseManager = LegacyPurchaseManager.getInstance();
        PreferenceStorageManager storageManager = PreferenceStorageManager.getInstance(activity);

        initAdHandler(new FSOfferHandler(activity, legacyPurchaseManager, newPurchaseManager, storageManager));
        // Double-brace initialisation builds an anonymous HashSet subclass holding just "offer".
        // The three SmartAdLoader.load calls follow in offer, start_offer, special_offer order,
        // all under this manager's engine.
        loadResources(new HashSet<String>() {{
            add("offer");
        }}, SmartAdLoader.load("offer", engine), SmartAdLoader.load("start_offer", engine), SmartAdLoader.load("special_offer", engine));
    }

    @Override
    protected IBaseEntity getEntity(Map<String, Object> params) {
        // Orientation is read from keysJson when each entity is created, so every offer keeps the
        // value current at that moment.
        return new FSOffer(params, keysJson.getValue().optString("orientation"));
    }

    @Override
    protected AdOptionsParser getParser() {
        return new CPFSOptionsParser(activity.getValue());
    }

    @Override
    protected AdOptionsCluster getOptionsCluster() {
        return new CPFSOptionsCluster();
    }

    @Override
    protected List<String> getResourceNames(Map.Entry<String, Map<String, Object>> offer) {
        // Gives one name per offer: the last "/" segment of the "html" path, e.g.
        // "fs/x/index.html" gives "index.html". The key must hold a String.
        List<String> resources = new ArrayList<>();
        String htmlResourceName = (String) offer.getValue().get("html");
        resources.add(htmlResourceName.split("/")[htmlResourceName.split("/").length -1]);
        return resources;
    }

    @Override
    protected String getEngine() {
        return engine;
    }
}
