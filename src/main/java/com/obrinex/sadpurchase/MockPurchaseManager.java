/*
 * Bridges purchase events between named Rx event streams and registered
 * MockPurchaseManagerObserver objects. A static block runs once when the class loads and
 * subscribes three pipelines that forward restore and purchase requests to the observers. The
 * matching public request methods publish under those same names. Setters and completion handlers
 * store or pass along a payload, publish it under a did… or …DidComplete name, and then call the
 * matching method on each observer in registration order. Observers and product lists are static,
 * so all access through getInstance shares them.
 */
package com.obrinex.sadpurchase;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The Disposables returned by subscribe in the static pipelines are never kept, so this class
 * never disposes those pipelines.
 */
@SuppressLint("CheckResult")
public class MockPurchaseManager extends Wrapper {
	/**
	 * Used both as the log tag and as the second argument of the request publishes.
	 */
	public static final String TAG = "sadpurchase-manager";

	/**
	 * Iterates in insertion order, and adding an observer that is already present has no effect.
	 */
	private static final Set<MockPurchaseManagerObserver> observers = new LinkedHashSet<>();
	private static MockPurchaseManager instance = null;
	/**
	 * Both lists stay null until the matching setter receives a non-null list.
	 */
	private static List<Map<String, Object>> subscriptionsArray;
	private static List<Map<String, Object>> inAppsArray;

	static {
		handleCallbackRestorePurchases();
		handleCallbackPurchaseSubscription();
		handleCallbackPurchaseInApp();
	}

	private MockPurchaseManager() {
	}

	public static synchronized MockPurchaseManager getInstance() {
		if (instance == null) instance = new MockPurchaseManager();
		return instance;
	}

	public List<Map<String, Object>> getSubscriptionsArray() {
		return subscriptionsArray;
	}

	public List<Map<String, Object>> getInAppsArray() {
		return inAppsArray;
	}

	private static void handleCallbackRestorePurchases() {
		// For each event every observer is called in turn, and takeLast(1) keeps only the last
		// one, so singleOrError succeeds whenever at least one observer exists. With no observers
		// it fails with NoSuchElementException, which is logged as NoSubscribersException. retry
		// then resubscribes so that later events are still handled.
		Rx.subscribe("restorePurchases")
				.flatMap(o -> Observable.fromIterable(observers)
						.doOnNext(observer -> observer.shouldRestorePurchases())
						.takeLast(1)
						.singleOrError()
						.toObservable()
				)
				.doOnError(e -> exceptionHandling(e, "restorePurchases"))
				.retry()
				.subscribe(observer -> Logger.d(TAG, "restorePurchases"));
	}

	private static void handleCallbackPurchaseSubscription() {
		// The payload's "value" entry is cast to a map, and a payload of another shape fails with
		// ClassCastException, which is logged as MockPurchaseCallBackException. Without takeLast,
		// singleOrError succeeds only with exactly one observer. With three, the first two are
		// called, the second item raises IllegalArgumentException, and that error is logged and
		// retried.
		Rx.subscribe("purchaseSubscription")
				.map(o -> (Map<String, Object>) ((Map<String, Object>) o).get("value"))
				.flatMap(map -> Observable.fromIterable(observers)
						.doOnNext(observer -> observer.shouldPurchaseSubscription(map))
						.singleOrError()
						.toObservable()
				)
				.doOnError(e -> exceptionHandling(e, "purchaseSubscription"))
				.retry()
				.subscribe(observer -> Logger.d(TAG, "purchaseSubscription"));
	}

	private static void handleCallbackPurchaseInApp() {
		// Same flow and error handling as the subscription pipeline, but it calls
		// shouldPurchaseInApp.
		Rx.subscribe("purchaseInApp")
				.map(o -> (Map<String, Object>) ((Map<String, Object>) o).get("value"))
				.flatMap(map -> Observable.fromIterable(observers)
						.doOnNext(observer -> observer.shouldPurchaseInApp(map))
						.singleOrError()
						.toObservable()
				)
				.doOnError(e -> exceptionHandling(e, "purchaseInApp"))
				.retry()
				.subscribe(observer -> Logger.d(TAG, "purchaseInApp"));
	}

	private static void exceptionHandling(Throwable e, String name) {
		// Inside these pipelines a NoSuchElementException comes from singleOrError on an empty
		// observer set, so it is reported as having no subscribers; any other error is wrapped.
		Logger.e(TAG, (e instanceof NoSuchElementException) ? new NoSubscribersException(name) : new MockPurchaseCallBackException(e));
	}

	public void setSubscriptions(List<Map<String, Object>> subscriptionsArray) {
		// A null list is ignored, which keeps the previous list and notifies nobody.
		if (subscriptionsArray == null) return;
		MockPurchaseManager.subscriptionsArray = subscriptionsArray;
		// Publishes first, then calls each observer synchronously on the caller's thread; the
		// other setters and handlers follow the same order.
		Rx.publish("didUpdateSubscriptions",  "value", subscriptionsArray);
		for (MockPurchaseManagerObserver observer : observers) observer.didUpdateSubscriptions();
	}

	public void setInApps(List<Map<String, Object>> inAppsArray) {
		if (inAppsArray == null) return;
		MockPurchaseManager.inAppsArray = inAppsArray;
		Rx.publish("didUpdateInApps",  "value", inAppsArray);
		for (MockPurchaseManagerObserver observer : observers) observer.didUpdateInApps();
	}

	public void setInAppAndSubscriptionError(Map<String, Object> map) {
		// Unlike the setters, this one passes the map on without a null check.
		Rx.publish("didFailToUpdateInAppsAndSubscriptionsWithError",  "value", map);
		for (MockPurchaseManagerObserver observer : observers) observer.didFailToUpdateInAppsAndSubscriptionsWithError(map);
	}

	public void restorePurchases() {
		// These three request methods publish under the names that the static pipelines subscribe
		// to.
		Rx.publish("restorePurchases", TAG);
	}

	public void purchaseInApp(Map<String, Object> map) {
		Rx.publish("purchaseInApp",  TAG, map);
	}

	public void purchaseSubscription(Map<String, Object> map) {
		Rx.publish("purchaseSubscription",  TAG, map);
	}

	public void handleInAppPurchaseCompletion(Map<String, Object> map) {
		Rx.publish("inAppPurchaseDidComplete",  "value", map);
		for (MockPurchaseManagerObserver observer : observers) observer.inAppPurchaseDidComplete(map);
	}

	public void handleInAppRestoreCompletion(Map<String, Object> map) {
		Rx.publish("inAppRestoreDidComplete",  "value", map);
		for (MockPurchaseManagerObserver observer : observers) observer.inAppRestoreDidComplete(map);
	}

	public void handleSubscriptionPurchaseCompletion(Map<String, Object> map) {
		Rx.publish("subscriptionPurchaseDidComplete",  "value", map);
		for (MockPurchaseManagerObserver observer : observers) observer.subscriptionPurchaseDidComplete(map);
	}

	public void handleSubscriptionRestoreCompletion(Map<String, Object> map) {
		Rx.publish("subscriptionRestoreDidComplete",  "value", map);
		for (MockPurchaseManagerObserver observer : observers) observer.subscriptionRestoreDidComplete(map);
	}

	public void handleRestoreFailedWithError(Map<String, Object> map) {
		Rx.publish("restoreDidFailWithError",  "value", map);
		for (MockPurchaseManagerObserver observer : observers) observer.restoreDidFailWithError(map);
	}

	public void addObserver(MockPurchaseManagerObserver observer) {
		synchronized (observers) {
			// A null observer is ignored, and because observers is a set, a duplicate add has no
			// effect.
			if (observer == null) return;
			observers.add(observer);
		}
	}

	public void removeObserver(MockPurchaseManagerObserver observer) {
		synchronized (observers) {
			if (observer == null) return;
			observers.remove(observer);
		}
	}
}
