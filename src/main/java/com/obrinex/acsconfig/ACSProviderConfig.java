/*
 * Copies each top-level key of one provider's JSON into a map, with each value as org.json holds
 * it.
 */
package com.obrinex.acsconfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** One provider's entry of the ACS config, its values kept as raw JSON. */
public class ACSProviderConfig {

    Map<String, Object> contentDictionary = new HashMap<>();

    public ACSProviderConfig(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A JSON null is kept as JSONObject.NULL, not as Java null; nested objects stay
            // JSONObject or JSONArray.
            contentDictionary.put(key, json.opt(key));
        }
    }

    public Object getVersion() {
        return contentDictionary.get("version");
    }

    public Object getContentValue(String key) {
        return contentDictionary.get(key);
    }
}
