/*
 * Consent operations offered to the app: show and accept a base and a register policy, read their
 * texts and links, and ask whether the policy is ready and whether each is required or accepted.
 */
package com.obrinex.gdpr;

/** What the consent module offers the app. */
interface Facade {
    void showPolicyContent();

    void showRegisterPolicyContent();

    void acceptBasePolicy();

    void acceptRegisterPolicy();

    String getRegisterText();

    String getBaseText();

    String getPrivacyUrl();

    String getEulaUrl();

    String getTosUrl();

    boolean isPolicyReady();

    boolean isRegisterPolicyAccepted();

    boolean isBasePolicyAccepted();

    boolean isBasePolicyRequired();

    boolean isRegisterPolicyRequired();
}
