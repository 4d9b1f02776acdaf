/*
 * Reads GDPR support settings from a JSON object once, at construction, and exposes them
 * read-only. A missing or mistyped key aborts construction with a RuntimeException that carries
 * the whole object.
 */
package com.obrinex.gdpr.support;

import android.content.pm.ActivityInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class SupportParameters {

    private final String gdprSupport;
    private final boolean authGdpr;
    private final int orientation;

    public SupportParameters(final JSONObject object) throws RuntimeException{
        try {
            gdprSupport = object.getString("gdpr_support");
            authGdpr = object.getBoolean("auth_gdpr");
            // Only the exact string "portrait" gives sensor portrait; any other value, including
            // different letter case, gives sensor landscape.
            orientation = object.getString("orientation").equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } catch (JSONException e) {
            throw new RuntimeException("Not found parameters for support gdpr: " + object.toString());
        }
    }

    public String getGdprSupport() {
        return gdprSupport;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isAuthGdpr() {
        return authGdpr;
    }
}
