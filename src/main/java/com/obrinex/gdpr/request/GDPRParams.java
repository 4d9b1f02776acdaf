/*
 * Read-only getters for the GDPR screen settings: one Boolean flag and eleven String values,
 * implemented by ServerGDPRParams in this package.
 */
package com.obrinex.gdpr.request;

public interface GDPRParams {
    Boolean getShowOnStart();

    String getStartText();

    String getRegisterText();

    String getPrivacyUrl();

    String getEulaUrl();

    String getTosUrl();

    String getKeyLink();

    String getTitle();

    String getAgreeButton();

    String getDisagreeButton();

    String getOkButton();

    String getBackButton();
}
