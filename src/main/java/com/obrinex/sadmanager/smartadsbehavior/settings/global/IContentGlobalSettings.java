package com.obrinex.sadmanager.smartadsbehavior.settings.global;

import com.obrinex.sadmanager.smartadsbehavior.settings.ISettings;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import org.json.JSONObject;

/**
 * Settings lookup keyed by content type.
 */
interface IContentGlobalSettings extends ISettings {

    /**
     * Set content type settings fields
     * from json settings
     */
    void setTypeSettings(JSONObject jsonTypeSettings);

    /**
     * Set content type settings fields
     * from mapping settings
     */
    void setTypeSettings(Map<String, Object> content_global_settings);

    /**
     * Get all settings of specified content type
     */
    Map<String, Object> getTypeSettings(@NonNull String type);
}
