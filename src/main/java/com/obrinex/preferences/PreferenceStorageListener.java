/*
 * Notified with the key of one preference whenever it changes.
 */
package com.obrinex.preferences;

public interface PreferenceStorageListener {
    void onPreferenceChange(String key);
}
