/*
 * Thin adapters between org.json values and Java collections that pass the recursive work to
 * PreferenceStorageManager.
 */
package com.obrinex.utils;

import com.obrinex.adfactory.PreferenceStorageManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON to collections and back. Nested objects become HashMap and arrays List; numbers and
 * booleans stay as org.json parsed them (whole numbers as Integer), as the preference store's
 * conversion does.
 */
public class DictionaryUtils {

    /** A null object gives an empty map. */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // The null check covers toMap only; toList passes its argument on unchecked.
        return object == null ? new HashMap<>() : PreferenceStorageManager.toMap(object);
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        return PreferenceStorageManager.toList(array);
    }

    /** Nested maps and collections become objects and arrays. */
    public static JSONObject toJSONObject(Map<?, ?> map) throws JSONException {
        // A null map gives an empty object, just as toMap gives an empty map for null.
        return map == null ? new JSONObject() : new JSONObject(map);
    }
}
