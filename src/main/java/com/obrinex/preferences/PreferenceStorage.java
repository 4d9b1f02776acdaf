/*
 * Static helpers open a SharedPreferences file by name, in MODE_PRIVATE unless a mode is passed,
 * and read or write one key per call. getAllMap and putMap move a whole file at once. Writes go
 * through apply(), which changes the in-memory copy at once and stores it on disk in the
 * background, so a read right after a write sees the new value. addListener wraps each listener
 * and keeps the wrapper in a static list.
 */
package com.obrinex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Key/value files over SharedPreferences. Every call takes (context, file, key, value or default).
 */
public class PreferenceStorage {

    /** The file the offer and native pages read and write through get/set_preference. */
    public static final String CROSSPROMO_FS_ENVIRONMENT = "crosspromo_fs_environment";

    /** SharedPreferences holds its change listeners weakly: these keep them alive. */
    private static final List<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

    private static SharedPreferences preferences(Context context, String file, int mode) {
        return context.getSharedPreferences(file, mode);
    }

    private static SharedPreferences preferences(Context context, String file) {
        return preferences(context, file, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as the empty string.
     */
    public static String getString(Context context, String file, String key) {
        return getString(context, file, key, "");
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        return preferences(context, file).getString(key, defaultValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        preferences(context, file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defaultValue) {
        return preferences(context, file).getBoolean(key, defaultValue);
    }

    /** The int is the SharedPreferences mode; the default is false. */
    public static boolean getBoolean(Context context, String file, String key, int mode) {
        // An int literal picks this overload and a boolean literal the other, so getBoolean(c, f,
        // k, 0) reads with mode 0 and default false.
        return preferences(context, file, mode).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        preferences(context, file).edit().putBoolean(key, value).apply();
    }

    public static boolean has(Context context, String file, String key, int mode) {
        // Checks presence only, so a key stored as false still counts.
        return preferences(context, file, mode).contains(key);
    }

    public static int getInt(Context context, String file, String key) {
        // A missing key reads as 0.
        return preferences(context, file).getInt(key, 0);
    }

    public static void putInt(Context context, String file, String key, int value) {
        preferences(context, file).edit().putInt(key, value).apply();
    }

    /** A copy that the caller may change. */
    public static Map<String, ?> getAllMap(Context context, String file) {
        return new HashMap<>(preferences(context, file).getAll());
    }

    /** Strings, booleans and numbers are stored as they are; maps and lists as JSON text. */
    public static void putMap(Context context, String file, Map<String, ?> map) {
        // One editor and one apply() for the whole map, so all entries land together; keys not in
        // the map are left as they are.
        SharedPreferences.Editor editor = preferences(context, file).edit();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Integer and Long are tested before Number, so only other numbers are stored as
            // floats, e.g. a Double 2.5 as 2.5f or a Short 7 as 7.0f.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Map) {
                // Nested maps and collections are stored as JSON text and come back from getString
                // or getAllMap as strings.
                editor.putString(key, new JSONObject((Map<?, ?>) value).toString());
            } else if (value instanceof Collection) {
                editor.putString(key, new JSONArray((Collection<?>) value).toString());
            } else {
                // Other objects are stored through toString(); a null value goes to putString(key,
                // null), which SharedPreferences treats as removing the key.
                editor.putString(key, value == null ? null : value.toString());
            }
        }
        editor.apply();
    }

    public static void addListener(Context context, String file, PreferenceStorageListener listener) {
        // The wrapper passes only the key; each call makes a new wrapper, so adding the same
        // listener twice reports each change twice.
        SharedPreferences.OnSharedPreferenceChangeListener wrapper = (prefs, key) -> listener.onPreferenceChange(key);
        // The static list is shared by all callers; the lock guards concurrent adds.
        synchronized (listeners) {
            listeners.add(wrapper);
        }
        preferences(context, file).registerOnSharedPreferenceChangeListener(wrapper);
    }
}
