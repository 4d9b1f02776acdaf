/*
 * Callback contract for MockPurchaseManager: its setters and completion handlers call the did… and
 * …DidComplete methods after publishing, and its static pipelines call the three should… methods.
 */
package com.obrinex.sadpurchase;

import java.util.Map;

public interface MockPurchaseManagerObserver {
	void didUpdateSubscriptions();
	void didUpdateInApps();
	void didFailToUpdateInAppsAndSubscriptionsWithError(Map<String, Object> map);
	void shouldRestorePurchases();
	void shouldPurchaseInApp(Map<String, Object> map);
	void shouldPurchaseSubscription(Map<String, Object> map);
	void inAppPurchaseDidComplete(Map<String, Object> map);
	void inAppRestoreDidComplete(Map<String, Object> map);
	void subscriptionPurchaseDidComplete(Map<String, Object> map);
	void subscriptionRestoreDidComplete(Map<String, Object> map);
	void restoreDidFailWithError(Map<String, Object> map);
}
