/*
 * Indexes per-content settings by their id. The constructor requires an items key, throwing
 * EcoParametersParsingException without it, and passes its list to setItems, which keeps only Map
 * entries that carry an id. getIdSettings then returns the map stored for that id.
 */
package com.obrinex.sadmanager.smartadsbehavior.settings.content;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.utils.DictionaryUtils;
import com.obrinex.utils.Logger;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
@SuppressLint("CheckResult")
public class ContentSettings implements IContentSettings {
    private static String TAG = "eco-settings-content";

    private Map<String, Map<String, Object>> idSettingsMap;

    public ContentSettings(Map<String, Object> content_settings) {
        idSettingsMap = new HashMap<>();

        if (!content_settings.containsKey("items")) {
            throw new EcoParametersParsingException("items", "content_settings");
        }

        setItems((List<Object>)content_settings.get("items"));

        Logger.v(TAG, "ContentSettings("+idSettingsMap+")");
    }

    @Override
    public void setItems(List<Object> items) {
        // Entries are stored in list order, so a later entry with the same id replaces an earlier
        // one.
        for (Object obj : items) {
            if (obj instanceof Map) {
                Map<String, Object> itemSettings = (Map<String, Object>)obj;
                if (itemSettings.containsKey("id")) {
                    setIdSettings(itemSettings);
                }
            }
        }
    }

    @Override
    public void setIdSettings(JSONObject idSettings) {
        Map<String, Object> idSettingsMap = null;
        try {
            idSettingsMap = DictionaryUtils.toMap(idSettings);
        } catch (JSONException e) {
            // A conversion failure still records the id, with an empty settings map.
            Logger.e(TAG, "Error parsing setting:" + e.getMessage());
            e.printStackTrace();
            idSettingsMap = new HashMap<>();
        }

        String id = idSettings.optString("id");
        this.idSettingsMap.put(id, idSettingsMap);
    }

    @Override
    public void setIdSettings(Map<String, Object> settings) {
        // The id must be a String or the cast throws; the caller's map itself is stored, so later
        // changes to it show through lookups.
        String id = (String)settings.get("id");
        this.idSettingsMap.put(id, settings);
    }

    @Override
    public Map<String, Object> getIdSettings(@NonNull String id) {
        if (idSettingsMap.containsKey(id)) {
            return idSettingsMap.get(id);
        } else {
            // Unknown ids get a new empty map that is not stored, so writing to it changes nothing
            // here.
            return new HashMap<>();
        }
    }
}
