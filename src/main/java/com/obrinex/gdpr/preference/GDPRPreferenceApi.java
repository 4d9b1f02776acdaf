/*
 * Reads and writes the two consent flags and the three policy URLs; the two accept setters take no
 * argument, and the three URL getters return strings.
 */
package com.obrinex.gdpr.preference;

/** The stored consent answers and the URLs of the last privacy response. */
public interface GDPRPreferenceApi {
    boolean getBasePolicyAcceptStatus();

    boolean getRegisterPolicyAcceptStatus();

    void setBasePolicyAcceptStatus();

    void setRegisterPolicyAcceptStatus();

    void savePrivacyUrl(String url);

    void saveEulaUrl(String url);

    void saveTosUrl(String url);

    String getPrivacyUrl();

    String getEulaUrl();

    String getTosUrl();
}
