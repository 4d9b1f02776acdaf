/*
 * Holds the domains, company id and language needed for a GDPR request, read from a JSON object
 * and a language string, and rejects incomplete input when it is built.
 */
package com.obrinex.gdpr.request;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestData {
    private static final String TAG = "eco-gdpr-request",
            MAIN_PRIVACY_DOMAIN = "main_privacy_domain",
            RESERVE_PRIVACY_DOMAIN = "reserve_privacy_domain",
            COMPANY_ID = "company_id";

    private final String mainPrivacyDomain, reservePrivacyDomain, companyId, language;

    /**
     * Throws RuntimeException when any of the three keys is absent or not readable as a string, or
     * when language is null or empty. The JSON is read first, so a bad object is reported before a
     * bad language.
     */
    public RequestData(JSONObject data, String language) throws RuntimeException {
        try {
            mainPrivacyDomain = data.getString(MAIN_PRIVACY_DOMAIN);
            reservePrivacyDomain = data.getString(RESERVE_PRIVACY_DOMAIN);
            companyId = data.getString(COMPANY_ID);
        } catch (JSONException ex) {
            throw new RuntimeException("Not found parameters for gdpr request in: " + data.toString());
        }
        if (language == null || language.isEmpty()) {
            throw new RuntimeException("Language in gdpr request is undefined");
        }
        this.language = language;
    }

    public String getMainPrivacyDomain() {
        return mainPrivacyDomain;
    }

    public String getReservePrivacyDomain() {
        return reservePrivacyDomain;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getLanguage() {
        return language;
    }
}
