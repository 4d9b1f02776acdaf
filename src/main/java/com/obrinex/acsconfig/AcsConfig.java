/*
 * Keeps one ACSProviderConfig per provider key and decides whether an incoming config replaces the
 * stored one. Single entries pass a version check, while joinAcsConfig copies every entry of
 * another AcsConfig and overwrites without any check.
 */
package com.obrinex.acsconfig;

import com.obrinex.utils.Logger;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcsConfig {

    private static final String TAG = "eco-acs-config";

    private Map<String, ACSProviderConfig> acsProvidersConfigs = new HashMap<>();

    boolean addAcsProvider(String providerKey, ACSProviderConfig providerConfig) {
        Logger.d(TAG, "checking version");

        // The "smartads" key skips the version check and is always stored, even when its content
        // is unchanged.
        if (!providerKey.equals("smartads")) {
            //check version

            ACSProviderConfig configPool = acsProvidersConfigs.get(providerKey);

            // Other keys are refused when the new content has no "version" entry, or when the
            // stored entry has an equal version; stored 3 and incoming 3 returns false, while
            // incoming 4 replaces it.
            if (!providerConfig.contentDictionary.containsKey("version")) {
                return false;
            }
            if (configPool != null && providerConfig.contentDictionary.get("version").equals(configPool.contentDictionary.get("version"))) {
                return false;
            }
        }
        acsProvidersConfigs.put(providerKey, providerConfig);

        return true;
    }

    boolean joinAcsConfig(AcsConfig acsConfig) {
        for (String key: acsConfig.getProvidersKeys()) {
            acsProvidersConfigs.put(key, acsConfig.getConfigForProvidersKeys(key));
        }
        return true;
    }

    void removeAcsProvider(String providerKey) {
        acsProvidersConfigs.remove(providerKey);
    }

    /**
     * Builds a new list on each call, so callers can change it without touching the map.
     */
    List<String> getProvidersKeys() {
        List<String> keys = new ArrayList<>();
        keys.addAll(acsProvidersConfigs.keySet());
        return keys;
    }

    @Nullable
    public ACSProviderConfig getConfigForProvidersKeys(String key) {
        // Null is returned for unknown keys and also for keys stored with a null config.
        return acsProvidersConfigs.containsKey(key) ? acsProvidersConfigs.get(key) : null;
    }
}
