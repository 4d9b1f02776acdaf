/*
 * Mutable holder behind GDPRParams. Its package-private setters are filled by
 * ParametersBuilder.build, and its public getters return the stored values. Only the privacy, EULA
 * and terms URL getters replace null with an empty string. The other nine getters return null when
 * the key was missing from the server map.
 */
package com.obrinex.gdpr.request;

final class ServerGDPRParams implements GDPRParams {

    /**
     * Boxed so that an absent show_on_start stays null instead of defaulting to false.
     * ParametersBuilder.getJsonObject then leaves the key out.
     */
    private Boolean showOnStart;
    private String startText,
            registerText,
            privacyUrl,
            eulaUrl,
            tosUrl,
            keyLink,
            title,
            agreeButton,
            disagreeButton,
            okButton,
            backButton;

    /**
     * Package-private, so code outside this package can only read the values through GDPRParams.
     */
    void setShowOnStart(Boolean showOnStart) {
        this.showOnStart = showOnStart;
    }

    void setStartText(String startText) {
        this.startText = startText;
    }

    void setRegisterText(String registerText) {
        this.registerText = registerText;
    }

    void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }

    void setTosUrl(String tosUrl) {
        this.tosUrl = tosUrl;
    }

    void setKeyLink(String keyLink) {
        this.keyLink = keyLink;
    }

    void setTitle(String title) {
        this.title = title;
    }

    void setAgreeButton(String agreeButton) {
        this.agreeButton = agreeButton;
    }

    void setDisagreeButton(String disagreeButton) {
        this.disagreeButton = disagreeButton;
    }

    void setOkButton(String okButton) {
        this.okButton = okButton;
    }

    void setBackButton(String backButton) {
        this.backButton = backButton;
    }

    @Override
    public Boolean getShowOnStart() {
        return showOnStart;
    }

    @Override
    public String getStartText() {
        return startText;
    }

    @Override
    public String getRegisterText() {
        return registerText;
    }

    @Override
    public String getPrivacyUrl() {
        // Never returns null, so JSON built from this object always holds this key, as an empty
        // string when unset.
        return privacyUrl == null ? "" : privacyUrl;
    }

    @Override
    public String getEulaUrl() {
        return eulaUrl == null ? "" : eulaUrl;
    }

    @Override
    public String getTosUrl() {
        return tosUrl == null ? "" : tosUrl;
    }

    @Override
    public String getKeyLink() {
        return keyLink;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getAgreeButton() {
        return agreeButton;
    }

    @Override
    public String getDisagreeButton() {
        return disagreeButton;
    }

    @Override
    public String getOkButton() {
        return okButton;
    }

    @Override
    public String getBackButton() {
        return backButton;
    }
}
