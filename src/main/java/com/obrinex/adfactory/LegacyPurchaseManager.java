/*
 * Relays purchase events from the Rx event bus into typed RxJava subjects that the rest of the app
 * can observe. The single instance, created lazily by getInstance, subscribes to eight event names
 * in its constructor. For each event it takes the "value" entry, casts it, logs it and pushes it
 * to the matching PublishSubject. The two list events also replace the cached inapps or
 * subscriptions list first. Because the streams are PublishSubjects, a caller only sees events
 * that arrive after it subscribes, while getInapps and getSubscriptions return the latest cached
 * list.
 */
package com.obrinex.adfactory;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class LegacyPurchaseManager {
  private static final String TAG = "eco-fs-purchase";
  /**
   * Set once by getInstance; the constructor's bus subscriptions live as long as this instance.
   */
  private static LegacyPurchaseManager instance;

  /**
   * Starts as an empty list, so getInapps never returns null before the first update. Each
   * didUpdateInApps event replaces the whole list rather than merging into it.
   */
  private List<Map<String, Object>> inapps;
  private List<Map<String, Object>> subscriptions;
  /**
   * A PublishSubject does not replay, so an update emitted before a caller subscribes is not
   * delivered to that caller; read getSubscriptions for the current value.
   */
  private final PublishSubject<List<Map<String, Object>>> didUpdateSubscriptions;
  private final PublishSubject<List<Map<String, Object>>> didUpdateInApps;
  private final PublishSubject<Map<String, Object>> inAppPurchaseDidComplete;
  private final PublishSubject<Map<String, Object>> inAppRestoreDidComplete;
  private final PublishSubject<Map<String, Object>> subscriptionPurchaseDidComplete;
  private final PublishSubject<Map<String, Object>> subscriptionRestoreDidComplete;
  private final PublishSubject<Map<String, Object>> restoreDidFailWithError;
  private final PublishSubject<Map<String, Object>> didFailToUpdateInAppsAndSubscriptionsWithError;

  private LegacyPurchaseManager() {
    inapps = new ArrayList<>();
    subscriptions = new ArrayList<>();

    didUpdateSubscriptions = PublishSubject.create();
    didUpdateInApps = PublishSubject.create();
    inAppPurchaseDidComplete = PublishSubject.create();
    inAppRestoreDidComplete = PublishSubject.create();
    subscriptionPurchaseDidComplete = PublishSubject.create();
    subscriptionRestoreDidComplete = PublishSubject.create();
    restoreDidFailWithError = PublishSubject.create();
    didFailToUpdateInAppsAndSubscriptionsWithError = PublishSubject.create();

    // Each event's "value" payload is forwarded to the matching subject; errors end the stream quietly.
    Rx.subscribe("didUpdateSubscriptions")
        .map(a -> ((Map) a).get("value"))
        .cast(List.class)
        .doOnError(err -> Logger.e(TAG, err.getMessage()))
        .doOnNext(sub -> subscriptions = (List<Map<String, Object>>) sub)
        .doOnNext(sub -> didUpdateSubscriptions.onNext((List<Map<String, Object>>) sub))
        .onErrorResumeNext((Throwable throwable) -> Observable.<List<Map<String, Object>>>empty())
        .subscribe(sub -> Logger.d(TAG, "set subscriptions: " + sub.toString()));

    // The cache is assigned before the subject emits, so a subscriber that calls getInapps from
    // its onNext already sees the new list.
    Rx.subscribe("didUpdateInApps")
        .map(a -> ((Map) a).get("value"))
        .cast(List.class)
        .doOnError(err -> Logger.e(TAG, err.getMessage()))
        .doOnNext(inapp -> inapps = (List<Map<String, Object>>) inapp)
        .doOnNext(inapp -> didUpdateInApps.onNext((List<Map<String, Object>>) inapp))
        .onErrorResumeNext((Throwable throwable) -> Observable.<List<Map<String, Object>>>empty())
        .subscribe(inapp -> Logger.d(TAG, "set inapps: " + inapp.toString()));

    // Unlike the two list pipelines, this pipeline and the ones below log nothing when the value
    // is not a Map; the cast fails and the stream completes, so later events of this name are
    // ignored.
    Rx.subscribe("inAppPurchaseDidComplete")
        .map(a -> ((Map) a).get("value"))
        .cast(Map.class)
        .onErrorResumeNext((Throwable err) -> Observable.<Map<String, Object>>empty())
        .subscribe(inap -> {
          Logger.d(TAG, "in-app purchase did complete ");

          inAppPurchaseDidComplete.onNext((Map<String, Object>) inap);
        });

    Rx.subscribe("inAppRestoreDidComplete")
        .map(a -> ((Map) a).get("value"))
        .cast(Map.class)
        .onErrorResumeNext((Throwable err) -> Observable.<Map<String, Object>>empty())
        .subscribe(inap -> {
          Logger.d(TAG, "in-app purchase did restore ");

          inAppRestoreDidComplete.onNext((Map<String, Object>) inap);
        });

    Rx.subscribe("subscriptionPurchaseDidComplete")
        .map(a -> ((Map) a).get("value"))
        .cast(Map.class)
        .onErrorResumeNext((Throwable err) -> Observable.<Map<String, Object>>empty())
        .subscribe(sub -> {
          Logger.d(TAG, "sub purchase did complete ");

          subscriptionPurchaseDidComplete.onNext((Map<String, Object>) sub);
        });

    Rx.subscribe("subscriptionRestoreDidComplete")
        .map(a -> ((Map) a).get("value"))
        .cast(Map.class)
        .onErrorResumeNext((Throwable err) -> Observable.<Map<String, Object>>empty())
        .subscribe(sub -> {
          Logger.d(TAG, "sub purchase did restore ");

          subscriptionRestoreDidComplete.onNext((Map<String, Object>) sub);
        });

    // The error payload is forwarded as the raw map from the bus; its keys are not checked here.
    Rx.subscribe("restoreDidFailWithError")
        .map(a -> ((Map) a).get("value"))
        .cast(Map.class)
        .onErrorResumeNext((Throwable err) -> Observable.<Map<String, Object>>empty())
        .subscribe(err -> {
          Logger.d(TAG, "restore failed with error ");

          restoreDidFailWithError.onNext((Map<String, Object>) err);
        });

    Rx.subscribe("didFailToUpdateInAppsAndSubscriptionsWithError")
        .map(a -> ((Map) a).get("value"))
        .cast(Map.class)
        .onErrorResumeNext((Throwable err) -> Observable.<Map<String, Object>>empty())
        .subscribe(err -> {
          Logger.d(TAG, "did fail to update inapps and subs with error ");

          didFailToUpdateInAppsAndSubscriptionsWithError.onNext((Map<String, Object>) err);
        });
  }

  /**
   * Synchronized so that concurrent first calls build only one instance and register only one set
   * of bus subscriptions, which would otherwise emit every event twice.
   */
  public synchronized static LegacyPurchaseManager getInstance()  {
    if (instance == null) {
      instance = new LegacyPurchaseManager();
    }

    return instance;
  }

  /**
   * This getter returns the subject itself rather than an Observable, so callers can also emit
   * into it. The same holds for getDidUpdateInApps and
   * getDidFailToUpdateInAppsAndSubscriptionsWithError.
   */
  public PublishSubject<List<Map<String, Object>>> getDidUpdateSubscriptions() {
    return didUpdateSubscriptions;
  }

  public PublishSubject<List<Map<String, Object>>> getDidUpdateInApps() {
    return didUpdateInApps;
  }
  /**
   * Typed as Observable, so callers can subscribe but cannot push values into the subject.
   */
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

  public PublishSubject<Map<String, Object>> getDidFailToUpdateInAppsAndSubscriptionsWithError()
  {
    return didFailToUpdateInAppsAndSubscriptionsWithError;
  }

  /**
   * Returns the cached reference itself, which is the object the bus delivered. A later update
   * replaces the field but does not change a list a caller already holds.
   */
  public List<Map<String, Object>> getInapps() {
    return inapps;
  }

  public List<Map<String, Object>> getSubscriptions() {
    return subscriptions;
  }
}
