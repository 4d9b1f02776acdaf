/*
 * Parses a list of smart-ad configuration entries into three lookups, all built once in the
 * constructor: banner id to type, banner id to the full entry map, and the ids whose engine is one
 * of two standard engines. Only Map entries are read, and each must carry banner_id, type and
 * engine or parsing stops with an EcoParametersParsingException. The getters hand out the internal
 * collections themselves, so callers share the same instances.
 */
package com.obrinex.sadmanager.smartads;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class SmartAds implements ISmartAds {

    private static final String TAG = "eco-smartads";
    private final Map<String, String> idWithType;
    private final Map<String, Map<String, Object>> smartAdItems;
    private final List<String> standardBannersId;


    public SmartAds(List<Object> smartadsList) {
        smartAdItems = new HashMap<>();
        standardBannersId = new ArrayList<>();
        idWithType = new HashMap<>();
        handleSmartAds(smartadsList);

    }

    @Override
    public Map<String, Map<String, Object>> getSmartAdItems() {
        return smartAdItems;
    }

    @Override
    public List<String> getStandardBannersId() {
        return standardBannersId;
    }

    @Override
    public Map<String, String> getIdWithType() {
        return idWithType;
    }

    private void handleSmartAds(List<Object> smartads) {

        for (Object objectItem : smartads) {
            if (objectItem instanceof Map) {
                Map<String, Object> storedSmartAdItem = (Map<String, Object>) objectItem;

                if (!storedSmartAdItem.containsKey("banner_id")) {
                    throw new EcoParametersParsingException("banner_id", "smartads");
                } else if (!storedSmartAdItem.containsKey("type")) {
                    throw new EcoParametersParsingException("type", "smartads");
                } else if (!storedSmartAdItem.containsKey("engine")) {
                    throw new EcoParametersParsingException("engine", "smartads");
                }

                // A repeated banner_id overwrites the earlier entry in both maps but is appended
                // again to standardBannersId, so that list can hold duplicates.
                idWithType.put((String) storedSmartAdItem.get("banner_id"), (String) storedSmartAdItem.get("type"));
                smartAdItems.put((String) storedSmartAdItem.get("banner_id"), storedSmartAdItem);
                checkAndfillStandardBannersId((String) storedSmartAdItem.get("banner_id"), (String) storedSmartAdItem.get("engine"));
            }
        }
    }

    /**
     * Only an exact match counts: engine "commercial_standard" is added, while "Eco_Standard" or a
     * null engine is not.
     */
    private void checkAndfillStandardBannersId(String bannerId, String engine) {
        List<String> criterions = Arrays.asList("commercial_standard", "eco_standard");
        if (criterions.contains(engine)) {
            standardBannersId.add(bannerId);
        }
    }

    @Override
    public String toString() {
        return "SmartAds{" + smartAdItems + '}';
    }

}
