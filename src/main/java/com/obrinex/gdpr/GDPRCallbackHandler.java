/*
 * Relays GDPR policy events from the Rx event bus to registered PolicyListener objects. Bus events
 * are first pushed into static subjects shared by every handler instance. Each listener then gets
 * its own merged subscription to those subjects, stored in a map so it can be disposed later.
 * Accepted values are replayed in full and the other subjects keep their latest value, so a
 * listener added after an event still receives it.
 */
package com.obrinex.gdpr;

import android.util.Pair;

import com.obrinex.rxbase.Rx;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.HashMap;
import java.util.Map;

final class GDPRCallbackHandler {
    private static String TAG = "eco-gdpr-callback";

    /**
     * Replays every accepted value to each new subscriber, so a late listener hears both base and
     * register acceptances, not only the last one.
     */
    private static ReplaySubject<String> policyAccepted = ReplaySubject.create();
    private static BehaviorSubject<String> policyError = BehaviorSubject.create();
    private static BehaviorSubject<String> policyRevoked = BehaviorSubject.create();
    private static BehaviorSubject<Boolean> policyReady = BehaviorSubject.create();
    private static BehaviorSubject<Boolean> policyShown = BehaviorSubject.create();

    /**
     * Keyed by listener so unsubscribeEvent can find and dispose the matching subscription;
     * removing a listener with no entry does nothing.
     */
    Map<PolicyListener, Disposable> subscribedListeners = new HashMap<>();

    {

        // Runs once per handler instance; both accepted events feed the same subject, so a non-EU
        // acceptance reaches listeners through onPolicyAccepted like any other.
        Observable.merge(
                Rx.subscribe("policy_accepted", String.class),
                Rx.subscribe("non_eu_policy_accepted", String.class)
        ).doOnNext(policyAccepted::onNext).subscribe();

        Rx.subscribe("policy_error", String.class).doOnNext(policyError::onNext).subscribe();
        Rx.subscribe("policy_revoked", String.class).doOnNext(policyRevoked::onNext).subscribe();
        // The payload of ready and shown events is ignored; only the fact that one arrived is
        // recorded as true.
        Rx.subscribe("policy_ready").doOnNext(map -> policyReady.onNext(true)).subscribe();
        Rx.subscribe("policy_shown").doOnNext(map -> policyShown.onNext(true)).subscribe();

    }

    void subscribeEvent(PolicyListener policyListener) {
        // All six streams are merged into one subscription so a single Disposable stops every
        // callback for this listener.
        subscribedListeners.put(policyListener,
                Observable
                .mergeArray(  basePolicyAccepted(policyListener),
                            registerPolicyAccepted(policyListener),
                            policyError(policyListener),
                            policyRevoked(policyListener),
                            policyReady(policyListener),
                            policyShown(policyListener))
                .subscribe());
    }

    public void unsubscribeEvent(PolicyListener policyListener) {
        Disposable disposable = subscribedListeners.remove(policyListener);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private Observable<Pair<String, PolicyListener>> basePolicyAccepted(PolicyListener policyListener) {
        // combineLatest with a one-item stream pairs each matching subject value with the
        // listener, so an accepted value equal to BASE_FIELD calls onPolicyAccepted with that
        // value; values matching neither field are dropped here and in registerPolicyAccepted.
        return Observable.combineLatest(
                policyAccepted.filter(s -> s.equals(GDPRManager.BASE_FIELD)),
                Observable.just(policyListener),
                Pair::create
        ).doOnNext(pair -> pair.second.onPolicyAccepted(pair.first));
    }

    private Observable<Pair<String, PolicyListener>> registerPolicyAccepted(PolicyListener policyListener) {
        return Observable.combineLatest(
                policyAccepted.filter(s -> s.equals(GDPRManager.REGISTER_FIELD)),
                Observable.just(policyListener),
                Pair::create
        ).doOnNext(pair -> pair.second.onPolicyAccepted(pair.first));
    }

    private Observable<Pair<String, PolicyListener>> policyError(PolicyListener policyListener) {
        return Observable.combineLatest(
                policyError,
                Observable.just(policyListener),
                Pair::create
        ).doOnNext(pair -> pair.second.onPolicyError(pair.first));
    }

    private Observable<Pair<String, PolicyListener>> policyRevoked(PolicyListener policyListener) {
        return Observable.combineLatest(
                policyRevoked,
                Observable.just(policyListener),
                Pair::create
        ).doOnNext(pair -> pair.second.onPolicyRevoked(pair.first));
    }

    private Observable<PolicyListener> policyReady(PolicyListener policyListener) {
        // The boolean is discarded and the listener itself is emitted, so onPolicyReady runs once
        // per ready event.
        return Observable.combineLatest(
                policyReady,
                Observable.just(policyListener),
                (aBoolean, policyListener1) -> policyListener1
        ).doOnNext(PolicyListener::onPolicyReady);
    }

    private Observable<PolicyListener> policyShown(PolicyListener policyListener) {
        return Observable.combineLatest(
                policyShown,
                Observable.just(policyListener),
                (aBoolean, policyListener1) -> policyListener1
        ).doOnNext(PolicyListener::onPolicyShown);
    }
}
