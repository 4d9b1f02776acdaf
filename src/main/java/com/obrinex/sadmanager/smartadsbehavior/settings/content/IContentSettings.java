package com.obrinex.sadmanager.smartadsbehavior.settings.content;

import com.obrinex.sadmanager.smartadsbehavior.settings.ISettings;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import org.json.JSONObject;

/**
 * Settings lookup keyed by content id.
 */
interface IContentSettings extends ISettings {

    /**
     * Set content settings fields
     * from json settings
     */
    void setIdSettings(JSONObject jsonContentSettings);

    /**
     * Set content settings fields
     * from mapping settings
     */
    void setIdSettings(Map<String, Object> content_settings);

    /**
     * Get all settings of specified content id
     */
    Map<String, Object> getIdSettings(@NonNull String id);
}
