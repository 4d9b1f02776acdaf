/*
 * Coordinates consent for two privacy policies, a base policy and a register policy, using an Rx
 * event bus and static BehaviorSubjects. init() subscribes every pipeline in a fixed order. The
 * auth flag and the stored accept states are pushed first, so the later take(1) subscriptions read
 * those seeded values instead of waiting for a future emission. Parameters fetched by GDPRRequest
 * arrive once in handleReady, which marks the policy ready, persists and publishes the URLs, and
 * announces readiness. After that, show events open a dialog through the Presenter only when
 * parameters are ready and the policy is not yet accepted, and accept events set and persist the
 * status subjects.
 */
package com.obrinex.gdpr;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.obrinex.gdpr.preference.GDPRPreferenceApi;
import com.obrinex.gdpr.request.GDPRParams;
import com.obrinex.gdpr.request.GDPRRequest;
import com.obrinex.gdpr.support.SupportParameters;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each pipeline's Disposable is dropped, which is why CheckResult is suppressed, and nothing in
 * this class ever disposes a subscription.
 */
@SuppressLint("CheckResult")
final class GDPRHandler implements Facade {


    /**
     * Bus event name; showDefault treats its arrival like parameters with showOnStart, so the base
     * dialog is decided once even when the request fails.
     */
    final static String GDPR_ERROR_RESPONSE = "gdpr_error_response";

    /**
     * Serves as both the log tag and the source label passed to every Rx.publish call.
     */
    final static String TAG = "eco-gdpr-manager-static";

    /**
     * These subjects are static, so all instances and the Facade getters share one state. A
     * BehaviorSubject replays its latest value to each new subscriber, and the take(1),
     * withLatestFrom and flatMap steps below depend on that.
     */
    static BehaviorSubject<GDPRParams> gdprParams = BehaviorSubject.create();
    static BehaviorSubject<Boolean> gdprBaseStatus = BehaviorSubject.create();
    static BehaviorSubject<Boolean> gdprRegisterStatus = BehaviorSubject.create();
    static BehaviorSubject<Boolean> authGdpr = BehaviorSubject.create();
    static BehaviorSubject<Boolean> policyReadyStatus = BehaviorSubject.createDefault(false);
    static BehaviorSubject<String> registerText = BehaviorSubject.createDefault("");

    /**
     * Starts false and is set true only in handleReady, when the first parameters arrive. It gates
     * the show and accept pipelines.
     */
    private static BehaviorSubject<Boolean> gdprReady = BehaviorSubject.createDefault(false);
    private final SupportParameters parameters;
    private final Presenter presenter;
    private final GDPRRequest gdprRequest;
    private GDPRPreferenceApi gdprPreferenceStorage;

    GDPRHandler(GDPRPreferenceApi gdprPreferenceStorage,
                SupportParameters parameters,
                Presenter presenter,
                GDPRRequest gdprRequest) {
        this.gdprPreferenceStorage = gdprPreferenceStorage;
        this.parameters = parameters;
        this.presenter = presenter;
        this.gdprRequest = gdprRequest;
    }

    /**
     * The order matters. showDefault calls loadFromPreference, which seeds gdprBaseStatus and
     * gdprRegisterStatus before the take(1) subscriptions in the Request and Accepted methods
     * attach. Those subscriptions therefore see the stored state, such as true after a previous
     * accept, rather than a later onNext.
     */
    void init() {
        setAuth();
        showDefault();
        handleReady();
        gdprBase();
        gdprBaseRequest();
        gdprBaseAccepted();
        gdprBaseShow();
        gdprRegister();
        gdprRegisterRequest();
        gdprRegisterAccepted();
        gdprRegisterShow();
    }


    private void setAuth() {
        authGdpr.onNext(parameters.isAuthGdpr());
    }

    /**
     * Handles only the first parameter set. Its fields feed the shared subjects, the stored URLs
     * and the policy_ready event. When showOnStart is false, no dialog is required, so
     * non_eu_policy_accepted is published straight away.
     */
    void handleReady() {
        GDPRRequest.arrivalOfParameters

                .take(1)
                .observeOn(Schedulers.io())
                .doOnNext(gdprParams -> GDPRHandler.gdprParams.onNext(gdprParams))
                .doOnNext(gdprParams -> gdprReady.onNext(true))
                .doOnNext(gdprParams -> policyReadyStatus.onNext(true))
                .doOnNext(gdprParams -> registerText.onNext(gdprParams.getRegisterText()))
                .doOnNext(this::saveGdprParams)
                .doOnNext(this::sendReadyStatusToEvent)
                .doOnNext(gdprParams -> {
                    if (!gdprParams.getShowOnStart()) {
                        Rx.publish("non_eu_policy_accepted", TAG, "base");
                    }
                })
                .subscribe(gdprParams -> {
                }, throwable -> {
                });
    }


    /**
     * Records the first base accept that comes after readiness. withLatestFrom drops accepts until
     * gdprReady has emitted true, and take(1) sits before flatMap so that only one accept is
     * processed. The stored flag is written only when showOnStart is true; a non-EU accept sets
     * the in-memory status but is not persisted.
     */
    void gdprBase() {
        Rx.subscribe("policy_accepted", String.class)
                .filter(value -> value.equals("base"))
                .withLatestFrom(gdprReady.filter(value -> value), (s, b) -> s)
                .take(1)
                .flatMap(s -> gdprParams)
                .doOnNext(gdprParams -> gdprBaseStatus.onNext(true))
                .doOnNext(gdprParams -> saveAcceptedStatusBasePrivacy(gdprParams.getShowOnStart()))
                .subscribe(gdprParams -> {
                }, throwable -> {
                });
    }

    /**
     * If the stored base status read at init is true, the accept is re-announced on the bus so
     * that listeners learn of it without a new dialog.
     */
    void gdprBaseAccepted() {
        gdprBaseStatus.take(1)
                .filter(value -> value)
                .doOnNext(status -> Rx.publish("policy_accepted", TAG, "base"))
                .subscribe(b -> {
                }, throwable -> {
                });
    }

    /**
     * If the stored base status is false, the parameter request is started. A stored true skips
     * the request entirely.
     */
    void gdprBaseRequest() {
        gdprBaseStatus.take(1)
                .filter(value -> !value)
                .doOnNext(status -> gdprRequest.request())
                .subscribe(b -> {
                }, throwable -> {
                });
    }

    /**
     * The doOnNext runs for every show event, even before readiness. An already-accepted policy
     * re-announces policy_accepted, and a known non-EU configuration re-announces its own event.
     * The base dialog opens only when parameters exist, the policy is ready, it is not yet
     * accepted, and showOnStart is true. getValue() on gdprBaseStatus assumes init has already
     * seeded it.
     */
    void gdprBaseShow() {
        Rx.subscribe("show_policy_content")
                .doOnNext(o -> {
                    boolean nonEuPolicy = gdprParams.hasValue() && !gdprParams.getValue().getShowOnStart();
                    if (gdprBaseStatus.getValue().equals(true)) {
                        Rx.publish("policy_accepted", TAG, "base");
                    }else if (nonEuPolicy) {
                        Rx.publish("non_eu_policy_accepted", TAG, "base"); //non eu
                    }
                })
                .withLatestFrom(gdprParams, (o, gdprParams) -> o)
                .filter(o -> gdprReady.getValue())
                .doOnError(throwable -> Rx.publish("policy_error", TAG, "register"))
                .filter(o -> !gdprBaseStatus.getValue())
                .flatMap(o -> gdprParams)
                .filter(GDPRParams::getShowOnStart)
                .doOnNext(gdprParams -> showPrivacyContent("base", gdprParams, parameters.getOrientation()))
                .subscribe(gdprParams -> {
                }, throwable -> {
                    Logger.e(TAG, "show base policy content error");
                });
    }

    /**
     * Only the first register accept is handled. It updates the shared status and persists it, so
     * isRegisterPolicyAccepted returns true from then on.
     */
    void gdprRegister() {
        Rx.subscribe("policy_accepted", String.class)
                .filter(value -> value.equals("register"))
                .take(1)
                .doOnNext(o -> gdprRegisterStatus.onNext(true))
                .doOnNext(o -> gdprPreferenceStorage.setRegisterPolicyAcceptStatus())
                .subscribe(o -> {
                }, throwable -> {
                });
    }

    /**
     * Mirrors gdprBaseAccepted for the register policy, using the stored status seeded at init.
     */
    private void gdprRegisterAccepted() {
        gdprRegisterStatus.take(1)
                .filter(value -> value)
                .doOnNext(a -> Rx.publish("policy_accepted", TAG, "register"))
                .subscribe(b -> {
                }, throwable -> {
                });
    }


    /**
     * zipWith pairs the seeded register status with the first true auth flag. If auth is false,
     * the zip never emits and no request is made. For example, stored false with auth true leads
     * to a request, while stored true with auth true leads only to the log line.
     */
    private void gdprRegisterRequest() {
        gdprRegisterStatus.take(1)
                .zipWith(authGdpr.filter(value -> value), (status, gdprAuth) -> status)
                .doOnNext(status -> Logger.d(TAG, "registerStatus = " + status + "\t auth = " + authGdpr.getValue()))
                .filter(status -> !status)
                .doOnNext(status -> gdprRequest.request())
                .subscribe(b -> {
                }, throwable -> {
                    Logger.e(TAG, "request to policy error");
                });
    }

    /**
     * Same shape as gdprBaseShow, with two differences: it also requires the auth flag, and it
     * does not filter on showOnStart. Any ready, unaccepted and authorised show event therefore
     * opens the register dialog.
     */
    void gdprRegisterShow() {
        Rx.subscribe("show_register_policy_content")
                .doOnNext(o -> {
                    if (gdprRegisterStatus.getValue().equals(true)) {

                        Rx.publish("policy_accepted", TAG, "register");
                    }
                })
                .filter(o -> gdprReady.getValue())
                .doOnError(throwable -> Rx.publish("policy_error", TAG, "register"))
                .filter(o -> authGdpr.getValue())
                .filter(o -> !gdprRegisterStatus.getValue())
                .flatMap(o -> gdprParams)
                .doOnNext(gdprParams -> showPrivacyContent("register", gdprParams, parameters.getOrientation()))
                .subscribe(o -> {
                }, throwable -> {
                    Logger.e(TAG, "show register policy content error");
                });
    }

    /**
     * If put fails, the error is logged and the object is still published without the key.
     */
    private void sendReadyStatusToEvent(GDPRParams gdprParams) {
        JSONObject object = new JSONObject();
        try {
            object.put("show_on_start", gdprParams.getShowOnStart());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e(TAG, "Ошибка при отправке POLICY_READY" + e.getMessage());
        }
        Rx.publish("policy_ready", TAG, object);
    }

    /**
     * Persists only when showOnStart is true. With false nothing is written, so
     * isBasePolicyAccepted stays false.
     */
    private void saveAcceptedStatusBasePrivacy(boolean boolValue) {
        if (boolValue) gdprPreferenceStorage.setBasePolicyAcceptStatus();
    }

    /**
     * URLs are both broadcast and stored, so the getters below return them after a restart.
     */
    private void saveGdprParams(GDPRParams gdprParams) {
        Rx.publish("privacy_url", TAG, gdprParams.getPrivacyUrl());
        Rx.publish("eula_url", TAG, gdprParams.getEulaUrl());
        Rx.publish("tos_url", TAG, gdprParams.getTosUrl());
        gdprPreferenceStorage.savePrivacyUrl(gdprParams.getPrivacyUrl());
        gdprPreferenceStorage.saveEulaUrl(gdprParams.getEulaUrl());
        gdprPreferenceStorage.saveTosUrl(gdprParams.getTosUrl());
    }

    void showDefault() {
        // Shows the base dialog once, for whichever arrives first: params with showOnStart, or an
        // error response. An error response has no params (the mapper's null fails the chain), so
        // it shows no dialog and is only logged.
        Observable.merge(
                gdprParams.filter(GDPRParams::getShowOnStart),
                Rx.subscribe(GDPR_ERROR_RESPONSE)
                        .map(o -> (GDPRParams) null)
        ).take(1)
                .filter(gdprParams -> !gdprBaseStatus.getValue())
                .filter(gdprParams -> isDefaultPrivacyShown())
                .doOnNext(gdprParams -> showPrivacyContent("base", gdprParams, parameters.getOrientation()))
                .subscribe(o -> {
                }, throwable -> Logger.e(TAG, "show default policy content error"));
        // Runs after the merge subscription. It pushes the stored accept flags into the status
        // subjects and republishes the stored URLs before any new parameters arrive.
        loadFromPreference();
    }

    /**
     * True only when the support mode is exactly "default". In that mode showDefault opens the
     * dialog automatically, while showPolicyContent and acceptBasePolicy act only in "custom"
     * mode.
     */
    private boolean isDefaultPrivacyShown() {
        return "default".equals(parameters.getGdprSupport());
    }

    private void loadFromPreference() {
        gdprBaseStatus.onNext(gdprPreferenceStorage.getBasePolicyAcceptStatus());
        gdprRegisterStatus.onNext(gdprPreferenceStorage.getRegisterPolicyAcceptStatus());
        Rx.publish("privacy_url", TAG, gdprPreferenceStorage.getPrivacyUrl());
        Rx.publish("eula_url", TAG, gdprPreferenceStorage.getEulaUrl());
        Rx.publish("tos_url", TAG, gdprPreferenceStorage.getTosUrl());
    }

    /**
     * Every dialog field comes from the parameters. Only type ("base" or "register") and the
     * orientation come from the caller.
     */
    void showPrivacyContent(String type, GDPRParams gdprParams, int orientation) {
        Bundle bundle = new Bundle();
        bundle.putString("privacy_url", gdprParams.getPrivacyUrl());
        bundle.putString("start_text", gdprParams.getStartText());
        bundle.putString("key_link", gdprParams.getKeyLink());
        bundle.putString("title", gdprParams.getTitle());
        bundle.putString("type", type);
        bundle.putString("agree_button", gdprParams.getAgreeButton());
        bundle.putString("disagree_button", gdprParams.getDisagreeButton());
        bundle.putString("ok_button", gdprParams.getOkButton());
        bundle.putString("back_button", gdprParams.getBackButton());
        bundle.putInt("orientation", orientation);
        presenter.showPrivacyContent(bundle);
    }


    @Override
    public void showPolicyContent() {
        if (parameters.getGdprSupport().equals("custom")) {
            Rx.publish("show_policy_content", TAG);
        }
    }

    @Override
    public void showRegisterPolicyContent() {
        if (parameters.isAuthGdpr()) {
            Rx.publish("show_register_policy_content", TAG);
        }
    }

    @Override
    public String getRegisterText() {
        // Returns "" until parameters arrive, because of the subject's default value.
        return registerText.getValue();
    }


    @Override
    public String getPrivacyUrl() {
        return gdprPreferenceStorage.getPrivacyUrl();
    }

    @Override
    public String getEulaUrl() {
        return gdprPreferenceStorage.getEulaUrl();
    }

    @Override
    public String getTosUrl() {
        return gdprPreferenceStorage.getTosUrl();
    }

    @Override
    public boolean isPolicyReady() {
        // False until the first parameters are handled in handleReady.
        return gdprReady.getValue();
    }

    @Override
    public boolean isRegisterPolicyAccepted() {
        return gdprPreferenceStorage.getRegisterPolicyAcceptStatus();
    }


    @Override
    public boolean isBasePolicyAccepted() {
        return gdprPreferenceStorage.getBasePolicyAcceptStatus();
    }


    /**
     * Before parameters arrive, showOnStart defaults to true, so an unaccepted base policy counts
     * as required. After arrival with showOnStart false, it returns false. A stored accept always
     * gives false.
     */
    @Override
    public boolean isBasePolicyRequired() {
        boolean showOnStart = gdprParams.hasValue() ?
                gdprParams.getValue().getShowOnStart() :
                true;
        return (gdprPreferenceStorage.getBasePolicyAcceptStatus()) ? false : showOnStart;
    }

    @Override
    public boolean isRegisterPolicyRequired() {
        // Not required once the acceptance is stored; otherwise required exactly when the auth
        // flag is set.
        return (gdprPreferenceStorage.getRegisterPolicyAcceptStatus()) ? false : parameters.isAuthGdpr();
    }

    @Override
    public void acceptBasePolicy() {

        // Accepts are forwarded only in "custom" mode. In any other mode the call has no effect.
        if (parameters.getGdprSupport().equals("custom")) {
            Rx.publish("policy_accepted", TAG, "base");
        }
    }

    @Override
    public void acceptRegisterPolicy() {
        // Unlike the base accept, this is published in every mode. gdprRegister handles only the
        // first one.
        Rx.publish("policy_accepted", TAG, "register");
    }

    @Override
    public String getBaseText() {
        // Falls back to "" when no parameters have arrived yet.
        return gdprParams.hasValue() ?
                gdprParams.getValue().getStartText() :
                "";
    }

}
