/*
 * Pairs a provider key with optional JSON data; the key is fixed at construction, and the data
 * counts as absent when it was never given or is empty.
 */
package com.obrinex.acsconfig;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import org.json.JSONObject;

public class ACSProvider {
    private String keyProvider;
    private JSONObject dataProvider;

    public String getKeyProvider() {
        return keyProvider;
    }

    @Nullable
    public JSONObject getDataProvider() {
        // An empty object (length 0) also yields null, so callers need only test for null.
        return dataProvider != null && dataProvider.length() > 0 ? dataProvider : null;
    }

    public ACSProvider(@NonNull String key) {
        keyProvider = key;
    }

    public ACSProvider(@NonNull String key, @NonNull JSONObject json) {
        keyProvider = key;
        dataProvider = json;
    }
}
