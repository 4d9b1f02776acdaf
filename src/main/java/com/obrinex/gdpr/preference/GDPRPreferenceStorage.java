/*
 * Keeps the two consent flags and the three policy URLs as keys of the gdpr_preference
 * SharedPreferences file. Each method is a single PreferenceStorage read or write on that file, so
 * no state is held here except the context.
 */
package com.obrinex.gdpr.preference;

import android.app.Activity;
import android.content.Context;

import com.obrinex.preferences.PreferenceStorage;

public class GDPRPreferenceStorage implements GDPRPreferenceApi {

    private static final String FILE = "gdpr_preference";
    private static final String BASE_ACCEPTED = "base_policy_accepted";
    private static final String REGISTER_ACCEPTED = "register_policy_accepted";
    private static final String PRIVACY_URL = "privacy_url";
    private static final String EULA_URL = "eula_url";
    private static final String TOS_URL = "tos_url";

    private final Context context;

    public GDPRPreferenceStorage(Activity activity) {
        // The application context outlives the activity, so keeping it here does not keep the
        // activity alive.
        this.context = activity.getApplicationContext();
    }

    /**
     * Both flags read false until their setter has run once; no method here sets them back to
     * false.
     */
    public boolean getBasePolicyAcceptStatus() {
        return PreferenceStorage.getBoolean(context, FILE, BASE_ACCEPTED, false);
    }

    public boolean getRegisterPolicyAcceptStatus() {
        return PreferenceStorage.getBoolean(context, FILE, REGISTER_ACCEPTED, false);
    }

    /**
     * Writes go through apply(), so a get right after this set already returns true.
     */
    public void setBasePolicyAcceptStatus() {
        PreferenceStorage.putBoolean(context, FILE, BASE_ACCEPTED, true);
    }

    public void setRegisterPolicyAcceptStatus() {
        PreferenceStorage.putBoolean(context, FILE, REGISTER_ACCEPTED, true);
    }

    public void savePrivacyUrl(String url) {
        PreferenceStorage.putString(context, FILE, PRIVACY_URL, url);
    }

    public void saveEulaUrl(String url) {
        PreferenceStorage.putString(context, FILE, EULA_URL, url);
    }

    public void saveTosUrl(String url) {
        PreferenceStorage.putString(context, FILE, TOS_URL, url);
    }

    public String getPrivacyUrl() {
        // A URL never saved reads as the empty string, through the three-argument getString.
        return PreferenceStorage.getString(context, FILE, PRIVACY_URL);
    }

    public String getEulaUrl() {
        return PreferenceStorage.getString(context, FILE, EULA_URL);
    }

    public String getTosUrl() {
        return PreferenceStorage.getString(context, FILE, TOS_URL);
    }
}
