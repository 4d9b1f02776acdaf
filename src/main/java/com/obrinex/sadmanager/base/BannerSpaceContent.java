/*
 * Banner space content that, when filled from a map, keeps that map's nested "settings" entry and
 * falls back to an empty map.
 */
package com.obrinex.sadmanager.base;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BannerSpaceContent extends BaseContent implements IBannerSpaceContent {

    private Map<String, Object> settings;

    public void setSettings(Map<String, Object> settings) {
        this.settings = settings;
    }

    /**
     * The JSON path does not touch settings, so it keeps whatever setSettings last stored, which
     * may be null.
     */
    @Override
    public void setContent(JSONObject jsonObject) {
        super.setContent(jsonObject);
    }

    @Override
    public void setContent(Map<String, Object> hashmap) {
        super.setContent(hashmap);
        this.settings = (Map<String, Object>) hashmap.get("settings");
        // Sets an empty map when the key is missing, so settings() is non-null after map-based
        // filling.
        if (settings == null) {
            settings = new HashMap<>();
        }
    }

    @Override
    public Map<String, Object> settings() {
        return settings;
    }

    @Override
    public JSONObject jsonSettings() {
        return null;
    }
}
