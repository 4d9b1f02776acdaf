/*
 * Publishes policy acceptance as a true on the static policyStatus subject. Acceptance comes from
 * a "policy_accepted" or "non_eu_policy_accepted" event, from a flag saved by an earlier
 * acceptance, or from keys whose gdpr_support is "none". All subjects are static, so every
 * instance adds its subscriptions to the same state.
 */
package com.obrinex.analytics;

import android.app.Activity;
import android.content.Context;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public class PolicyHandler {
    static final String TAG = "eco-analytic-base-ph";

    /**
     * Because this is a BehaviorSubject, a subscriber arriving after acceptance still receives
     * true at once.
     */
    private static BehaviorSubject<Boolean> policyStatus = BehaviorSubject.create();

    private static PublishSubject<Boolean> policyNonez = PublishSubject.create();

    static final String POLICY_STATUS = "policy_status";

    public BehaviorSubject<Boolean> getPolicyStatus() {
        return policyStatus;
    }

    static {
        Logger.d(TAG, "init");

        // take(1) makes this chain emit true at most once. The static block runs before any
        // constructor, so policyNonez is already watched when an instance emits into it.
        Observable.merge(
                Rx.subscribe("policy_accepted"),
                Rx.subscribe("non_eu_policy_accepted"),
                policyNonez
        )
                .take(1)
                .subscribe(click -> policyStatus.onNext(true));
    }

    private PolicyHandler() {
    }

    PolicyHandler(
            BehaviorSubject<Activity> activity,
            BehaviorSubject<JSONObject> keysJson
    ) {
        activity
                .take(1)
                .map(PolicyHandler::policyStatusFromPreference)
                .filter(status -> status)
                .subscribe(status -> policyNonez.onNext(true));

        // Runs only when no flag is stored yet. It waits for "policy_accepted" and saves the flag
        // using the first activity, so the next launch takes the preference path above.
        activity
                .take(1)
                .filter(act -> !policyStatusFromPreference(act))
                .switchMap(
                        act -> Rx.subscribe("policy_accepted")
                                .doOnNext(policy -> savePolicyStatusToPreference(act))
                )
                .subscribe(policy -> Logger.d(TAG, "Policy status save to preference"));

        keysJson
                .filter(keys -> keys.has("gdpr_support"))
                .map(keys -> keys.optString("gdpr_support"))
                .filter(status -> status.equals("none"))
                .subscribe(keys -> policyNonez.onNext(true));
    }

    private static void savePolicyStatusToPreference(Context context) {
        PreferenceStorage.putBoolean(
                context,
                "data_preference",
                POLICY_STATUS,
                true
        );
    }

    /**
     * Reads policy_status from "data_preference", returning false when nothing was saved.
     */
    private static Boolean policyStatusFromPreference(Context context) {
        return PreferenceStorage.getBoolean(
                context,
                "data_preference",
                POLICY_STATUS,
                false
        );
    }

}
