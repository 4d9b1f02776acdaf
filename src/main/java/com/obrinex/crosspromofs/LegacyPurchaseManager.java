/*
 * Relays purchase events from named Rx channels into per-event subjects held by a lazily created
 * singleton. The constructor subscribes to eight channel names. Each stream reads the "value"
 * entry of the incoming map, casts it to a List or a Map, and pushes it to the matching
 * PublishSubject. The two list channels also store the latest list in fields, which getInapps and
 * getSubscriptions return. A PublishSubject only delivers events emitted after a caller
 * subscribes, so the stored lists are the way to read state that arrived earlier.
 */
package com.obrinex.crosspromofs;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Listens to purchase events delivered through Rx and re-publishes them
 * through subjects for legacy apps.
 */
public class LegacyPurchaseManager {

    private static final String TAG = "eco-fs-purchase";
    private static LegacyPurchaseManager instance;

    /**
     * Starts empty, so getInapps returns an empty list before the first update arrives; each
     * update replaces the reference with the received list rather than filling this one.
     */
    private List<Map<String, Object>> inapps = new ArrayList<>();
    private List<Map<String, Object>> subscriptions = new ArrayList<>();

    private PublishSubject<List<Map<String, Object>>> didUpdateSubscriptions = PublishSubject.create();
    private PublishSubject<List<Map<String, Object>>> didUpdateInApps = PublishSubject.create();

    private PublishSubject<Map<String, Object>> inAppPurchaseDidComplete = PublishSubject.create();
    private PublishSubject<Map<String, Object>> inAppRestoreDidComplete = PublishSubject.create();

    private PublishSubject<Map<String, Object>> subscriptionPurchaseDidComplete = PublishSubject.create();
    private PublishSubject<Map<String, Object>> subscriptionRestoreDidComplete = PublishSubject.create();

    private PublishSubject<Map<String, Object>> restoreDidFailWithError = PublishSubject.create();
    private PublishSubject<Map<String, Object>> didFailToUpdateInAppsAndSubscriptionsWithError = PublishSubject.create();


    /**
     * The Disposable returned by each subscribe call is discarded, so nothing in this class ever
     * disposes these eight relays.
     */
    @SuppressLint("CheckResult")
    private LegacyPurchaseManager() {

            // A non-Map event or a null "value" raises an error: RxJava 2 rejects a null from map,
            // and a failed cast or a non-List value also errors. doOnError logs it, then
            // onErrorResumeNext swaps in an empty Observable, which completes the stream, so this
            // channel relays nothing further for the life of the instance. The field is assigned
            // before the subject emits, so a subscriber that calls getSubscriptions inside its
            // onNext already sees the new list.
            Rx.subscribe("didUpdateSubscriptions")
                    .map(map -> ((Map) map).get("value"))
                    .cast(List.class)
                    .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                    .doOnNext(subscriptions -> this.subscriptions = subscriptions)
                    .doOnNext(didUpdateSubscriptions::onNext)
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe((subscriptions) ->
                            Logger.d(TAG, "set subscriptions: " + subscriptions.toString()));

        // Same order as the subscriptions chain: the inapps field is updated first, then
        // didUpdateInApps emits.
        Rx.subscribe("didUpdateInApps")
                    .map(map -> ((Map) map).get("value"))
                    .cast(List.class)
                    .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                    .doOnNext(inapps -> this.inapps = inapps)
                    .doOnNext(didUpdateInApps::onNext)
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe((inApps) ->
                            Logger.d(TAG, "set inapps: " + inApps.toString()));

        // This chain and the five below it have no doOnError, so a bad event is not logged; it
        // ends that channel's relay through onErrorResumeNext.
        Rx.subscribe("inAppPurchaseDidComplete")
                    .map(map -> ((Map) map).get("value"))
                    .cast(Map.class)
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe((map) -> {
                        Logger.d(TAG, "in-app purchase did complete ");
                        inAppPurchaseDidComplete.onNext(map);
                    });

        Rx.subscribe("inAppRestoreDidComplete")
                .map(map -> ((Map) map).get("value"))
                .cast(Map.class)
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe((map) -> {
                    Logger.d(TAG, "in-app purchase did restore ");
                    inAppRestoreDidComplete.onNext(map);
                });

        Rx.subscribe("subscriptionPurchaseDidComplete")
                    .map(map -> ((Map) map).get("value"))
                    .cast(Map.class)
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe((map) -> {
                        Logger.d(TAG, "sub purchase did complete ");
                        subscriptionPurchaseDidComplete.onNext(map);
                    });

        Rx.subscribe("subscriptionRestoreDidComplete")
                .map(map -> ((Map) map).get("value"))
                .cast(Map.class)
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe((map) -> {
                    Logger.d(TAG, "sub purchase did restore ");
                    subscriptionRestoreDidComplete.onNext(map);
                });

        // A failure is relayed as a normal onNext on restoreDidFailWithError, not as an Rx error,
        // so subscribers keep receiving later failures.
        Rx.subscribe("restoreDidFailWithError")
                    .map(map -> ((Map) map).get("value"))
                    .cast(Map.class)
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe((map) -> {
                        Logger.d(TAG, "restore failed with error ");
                        restoreDidFailWithError.onNext(map);
                    });

        Rx.subscribe("didFailToUpdateInAppsAndSubscriptionsWithError")
                    .map(map -> ((Map) map).get("value"))
                    .cast(Map.class)
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe((map) -> {
                        Logger.d(TAG, "did fail to update inapps and subs with error ");
                        didFailToUpdateInAppsAndSubscriptionsWithError.onNext(map);
                    });
    }

    /**
     * Returns the subject itself, so callers can both subscribe and emit into it. The getters
     * typed as Observable only let callers subscribe.
     */
    public PublishSubject<List<Map<String, Object>>> getDidUpdateSubscriptions() {
        return didUpdateSubscriptions;
    }

    public PublishSubject<List<Map<String, Object>>> getDidUpdateInApps() {
        return didUpdateInApps;
    }

    public Observable<Map<String, Object>> getInAppPurchaseDidComplete() {
        return inAppPurchaseDidComplete;
    }

    public Observable<Map<String, Object>> getInAppRestoreDidComplete() {
        return inAppRestoreDidComplete;
    }

    public Observable<Map<String, Object>> getSubscriptionPurchaseDidComplete() {
        return subscriptionPurchaseDidComplete;
    }

    public Observable<Map<String, Object>> getSubscriptionRestoreDidComplete() {
        return subscriptionRestoreDidComplete;
    }

    public Observable<Map<String, Object>> getRestoreDidFailWithError() {
        return restoreDidFailWithError;
    }

    public PublishSubject<Map<String, Object>> getDidFailToUpdateInAppsAndSubscriptionsWithError() {
        return didFailToUpdateInAppsAndSubscriptionsWithError;
    }

    /**
     * Returns the same list instance last received from the channel, not a copy.
     */
    public List<Map<String, Object>> getInapps() {
        return inapps;
    }

    public List<Map<String, Object>> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Get the singleton instance, creating it on first call.
     *
     * @return the shared instance
     */
    public static synchronized LegacyPurchaseManager getInstance() {
        // The synchronized check ensures that only one instance is ever built. A second
        // construction would register all eight channel subscriptions again, so every event would
        // be relayed twice.
        if (instance == null) {
            instance = new LegacyPurchaseManager();
        }
        return instance;
    }
}
