/*
 * Keeps one process-wide facade that forwards every call, unchanged, to the handler it first
 * received.
 */
package com.obrinex.gdpr;

/** The one facade over the GDPRHandler that Builder made. */
final class GDPRFacade implements Facade {

    /**
     * Once set, nothing here clears it, so it lasts as long as the class stays loaded.
     */
    private static GDPRFacade instance;

    /**
     * Typed as Facade, so getInstance compiles only because GDPRHandler implements Facade.
     */
    private final Facade handler;

    private GDPRFacade(Facade handler) {
        this.handler = handler;
    }

    /**
     * The first handler wins: later calls return the existing facade and ignore their argument,
     * even a different handler. synchronized stops two first calls from building two facades; a
     * null first handler would make every forwarded call throw NullPointerException.
     */
    static synchronized GDPRFacade getInstance(GDPRHandler handler) {
        if (instance == null) {
            instance = new GDPRFacade(handler);
        }
        return instance;
    }

    public void showPolicyContent() {
        handler.showPolicyContent();
    }

    public void showRegisterPolicyContent() {
        handler.showRegisterPolicyContent();
    }

    public void acceptBasePolicy() {
        handler.acceptBasePolicy();
    }

    public void acceptRegisterPolicy() {
        handler.acceptRegisterPolicy();
    }

    public String getRegisterText() {
        return handler.getRegisterText();
    }

    public String getBaseText() {
        return handler.getBaseText();
    }

    public String getPrivacyUrl() {
        return handler.getPrivacyUrl();
    }

    public String getEulaUrl() {
        return handler.getEulaUrl();
    }

    public String getTosUrl() {
        return handler.getTosUrl();
    }

    public boolean isPolicyReady() {
        return handler.isPolicyReady();
    }

    public boolean isRegisterPolicyAccepted() {
        return handler.isRegisterPolicyAccepted();
    }

    public boolean isBasePolicyAccepted() {
        return handler.isBasePolicyAccepted();
    }

    public boolean isBasePolicyRequired() {
        return handler.isBasePolicyRequired();
    }

    public boolean isRegisterPolicyRequired() {
        return handler.isRegisterPolicyRequired();
    }
}
