/*
 * Public entry point for GDPR consent: it builds a facade from key JSON and delegates policy
 * queries and actions to it, while listener registration goes to a shared callback handler. The
 * constructor subscribes to keysJson on the io scheduler and stores the built facade in a static
 * field. Until that finishes, every call falls back to a default: no action, an empty string,
 * false for ready and accepted, or true for required. Facade and handler are static, so all
 * instances share them and the latest build wins.
 */
package com.obrinex.gdpr;

import android.annotation.SuppressLint;
import android.util.Log;

import com.obrinex.rxbase.Wrapper;

import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public final class GDPRManager extends Wrapper {

    public static final String BASE_FIELD = "base";
    public static final String REGISTER_FIELD = "register";

    /**
     * Package-private keys; POLICY_ERROR and NON_EU_POLICY_ACCEPTED match event names the callback
     * handler subscribes to on the bus.
     */
    final static String PRIVACY_URL = "privacy_url";
    final static String EULA_URL = "eula_url";
    final static String TOS_URL = "tos_url";
    final static String POLICY_ERROR = "policy_error";
    final static String NON_EU_POLICY_ACCEPTED = "non_eu_policy_accepted";

    private static GDPRFacade GDPRFacade;
    private static GDPRCallbackHandler callbackHandler = new GDPRCallbackHandler();

    public GDPRManager() {
        // If building throws, the error is logged and the static facade keeps its previous value,
        // which stays null when no build has succeeded.
        keysJson.observeOn(Schedulers.io())
                .map(jsonObject -> new Builder().build(jsonObject, activity))
                .subscribe(gdprFacade -> GDPRFacade = gdprFacade,
                        throwable -> Log.e("GDPRManager", "Failed to build GDPR facade", throwable));
    }

    public void showPolicyContent() {
        // Reading the static field once into a local keeps the null check and the call on the same
        // facade even if the io thread replaces it in between.
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return;
        facade.showPolicyContent();
    }

    public void showRegisterPolicyContent() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return;
        facade.showRegisterPolicyContent();
    }

    public String getRegisterText() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return "";
        return facade.getRegisterText();
    }

    public String getBaseText() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return "";
        return facade.getBaseText();
    }

    public String getPrivacyUrl() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return "";
        return facade.getPrivacyUrl();
    }

    public String getEulaUrl() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return "";
        return facade.getEulaUrl();
    }

    public String getTosUrl() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return "";
        return facade.getTosUrl();
    }

    public boolean isPolicyReady() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return false;
        return facade.isPolicyReady();
    }

    public boolean isRegisterPolicyAccepted() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return false;
        return facade.isRegisterPolicyAccepted();
    }

    public boolean isBasePolicyAccepted() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return false;
        return facade.isBasePolicyAccepted();
    }

    public boolean isBasePolicyRequired() {
        GDPRFacade facade = GDPRFacade;
        // Returns true before the facade exists, so callers see the policy as still required
        // rather than waived.
        if (facade == null) return true;
        return facade.isBasePolicyRequired();
    }

    public boolean isRegisterPolicyRequired() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return true;
        return facade.isRegisterPolicyRequired();
    }

    public void acceptBasePolicy() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return;
        facade.acceptBasePolicy();
    }

    public void acceptRegisterPolicy() {
        GDPRFacade facade = GDPRFacade;
        if (facade == null) return;
        facade.acceptRegisterPolicy();
    }

    public void addPolicyListener(PolicyListener policyListener) {
        // Listeners go to the static handler, so one registered through any manager instance
        // receives events whether or not the facade was built.
        callbackHandler.subscribeEvent(policyListener);
    }

    public void removePolicyListener(PolicyListener policyListener) {
        callbackHandler.unsubscribeEvent(policyListener);
    }
}
