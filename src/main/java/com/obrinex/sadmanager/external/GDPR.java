/*
 * Tracks the state of the data-processing policy dialogs in BehaviorSubjects driven by Rx bus
 * events. The static block subscribes to configuration, readiness, acceptance, show and close
 * events. Each event either updates a subject or is republished as a local show event. Callers
 * read the current values through isClose and isNeedBasePolicyShow.
 */
package com.obrinex.sadmanager.external;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.utils.Logger;

import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class GDPR {

    final static String TAG = "eco-sad-gdpr";
    private final static String className = GDPR.class.getSimpleName();

    /** Флаг готовности SDK к показу правил обработки данных */
    static BehaviorSubject<Boolean> policyReady = BehaviorSubject.createDefault(false);
    /**
     * Set only to true in this class, by a "base" acceptance; nothing here resets it.
     */
    static BehaviorSubject<Boolean> basePolicyAcceptStatus = BehaviorSubject.createDefault(false);
    static BehaviorSubject<Boolean> registerPolicyAcceptStatus = BehaviorSubject.createDefault(false);
    /**
     * Starts as closed and stays so until a policy_shown event arrives.
     */
    static BehaviorSubject<Boolean> policyClosedStatus = BehaviorSubject.createDefault(true);
    static BehaviorSubject<Boolean> isCustomManage = BehaviorSubject.createDefault(false);
    static BehaviorSubject<Boolean> showOnStart = BehaviorSubject.createDefault(false);

    static{
        // Only the first app_json is used. A missing gdpr_support key yields an empty string, so
        // custom mode is on only for exactly "custom". Errors are rethrown as
        // EcoParametersParsingException.
        Rx.subscribe("app_json", JSONObject.class)
            .take(1)
            .map(o -> o.optString("gdpr_support"))
            .map(k -> k.equals("custom"))
            .subscribe(k -> isCustomManage.onNext(k),
                e -> {throw new EcoParametersParsingException("gdpr_support", className, e);});

        // show_on_start is pushed before readiness is set, so a reader that sees ready also sees
        // the matching start flag; a missing key counts as false.
        Rx.subscribe("policy_ready", JSONObject.class)
            .doOnNext(o -> showOnStart.onNext(o.optBoolean("show_on_start")))
            .subscribe(o -> {
                policyReady.onNext(true);
            });
        Rx.subscribe("policy_accepted", String.class)
            .subscribe(type -> setPolicyStatus(type));
        // In non-custom mode, show requests are dropped here instead of forwarded.
        Rx.subscribe("show_policy_content")
            .filter(any -> isCustomManage.getValue())
            .subscribe(empty -> showPolicy());
        Rx.subscribe("show_register_policy_content")
            .subscribe(empty -> showRegisterPolicy());
        Rx.subscribe("policy_closed")
            .subscribe(empty -> policyClosedStatus.onNext(true));
        Rx.subscribe("policy_shown")
            .subscribe(empty -> policyClosedStatus.onNext(false));

        // skip(1) drops the default false replayed on subscribe, so policy_none is published once
        // for each policy_ready whose show_on_start is false.
        showOnStart
            .skip(1)
            .filter(k -> !k)
            .subscribe(k -> Rx.publish("policy_none", TAG));
    }

    private static void   setPolicyStatus(String type) {
        // Only "base" and "register" change state; any other type is just logged.
        switch (type) {
            case "base": basePolicyAcceptStatus.onNext(true); break;
            case "register": registerPolicyAcceptStatus.onNext(true); break;
            default: Logger.w(TAG, String.format("Type policy '%s' not found", type));
        }
    }

    private static void showPolicy() {
        Rx.publish("show_policy_content_local", TAG);
    }

    private static void showRegisterPolicy() {
        Rx.publish("show_register_policy_content_local", TAG);
    }

    static boolean isClose(){
        return policyClosedStatus.getValue();
    }
    // Need Base policy to show only if:
    // 1. base policy was not accepted yet
    // 2. has remote value that show policy is available
    // 3. if policy manage not custom
    // 4. If has option show on the start
    static Boolean isNeedBasePolicyShow(){
        // Reads current values, so this stays false until policy_ready has arrived.
        return !isAcceptBasePolicy()
            && availableBasePolicy()
            && !isCustomManage.getValue()
            && showOnStart.getValue();
    }

    private static boolean availableBasePolicy() {
        return policyReady.getValue();
    }

    private static boolean isAcceptBasePolicy() {
        return basePolicyAcceptStatus.getValue();
    }

    /**
     * Empty; the first call loads the class, which runs the static subscriptions once.
     */
    public static void init() {}
}
