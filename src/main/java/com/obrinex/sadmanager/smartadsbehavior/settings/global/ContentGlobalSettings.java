/*
 * Indexes content settings by content type instead of by id. The constructor throws
 * EcoParametersParsingException when items is absent, then setItems keeps each Map entry that has
 * a type key, and getTypeSettings returns the map stored for a type.
 */
package com.obrinex.sadmanager.smartadsbehavior.settings.global;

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
public class ContentGlobalSettings implements IContentGlobalSettings {
    private static String TAG = "eco-settings-global";

    /**
     * Each value is the whole entry that named the type, not a subset of it.
     */
    private Map<String, Map<String, Object>> typeSettingsMap;

    public ContentGlobalSettings(Map<String, Object> content_global_settings) {
        typeSettingsMap = new HashMap<>();

        if (!content_global_settings.containsKey("items")) {
            throw new EcoParametersParsingException("items", "content_global_settings");
        }

        setItems((List<Object>)content_global_settings.get("items"));

        Logger.v(TAG, "ContentGlobalSettings("+typeSettingsMap+")");
    }

    @Override
    public void setItems(List<Object> items) {
        // Later entries with a repeated type overwrite earlier ones.
        for (Object obj : items) {
            if (obj instanceof Map) {
                Map<String, Object> itemSettings = (Map<String, Object>)obj;
                if (itemSettings.containsKey("type")) {
                    setTypeSettings(itemSettings);
                }
            }
        }
    }

    @Override
    public void setTypeSettings(JSONObject typeSettings) {
        // A local that shadows the field; only the put below touches the field.
        Map<String, Object> typeSettingsMap = null;
        try {
            typeSettingsMap = DictionaryUtils.toMap(typeSettings);
        } catch (JSONException e) {
            Logger.e(TAG, "Error parsing setting:" + e.getMessage());
            e.printStackTrace();
            typeSettingsMap = new HashMap<>();
        }

        // Read from the JSON itself, so the type is recorded even when conversion failed and an
        // empty map is stored.
        String id = typeSettings.optString("type");
        this.typeSettingsMap.put(id, typeSettingsMap);
    }

    @Override
    public void setTypeSettings(Map<String, Object> settings) {
        // The type must be a String or the cast throws; the given map is stored by reference.
        String type = (String)settings.get("type");
        this.typeSettingsMap.put(type, settings);
    }

    @Override
    public Map<String, Object> getTypeSettings(@NonNull String type) {
        if (typeSettingsMap.containsKey(type)) {
            return typeSettingsMap.get(type);
        } else {
            // A fresh empty map for unknown types, never added to the index.
            return new HashMap<>();
        }
    }
}
