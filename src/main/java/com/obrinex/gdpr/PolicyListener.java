/*
 * Five callbacks: accepted, error and revoked carry the policy type string, while ready and shown
 * carry nothing.
 */
package com.obrinex.gdpr;

/** Hears the consent events; a listener added late hears the last of each again. */
public interface PolicyListener {
    void onPolicyAccepted(String type);

    void onPolicyError(String type);

    void onPolicyRevoked(String type);

    void onPolicyReady();

    void onPolicyShown();
}
