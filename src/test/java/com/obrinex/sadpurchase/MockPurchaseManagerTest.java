/*
 * Checks the mock purchase manager as the bridge between page requests on the Rx bus and a single
 * app observer. A request with no observer is only logged. With one observer, each request topic
 * maps to its "should…" call, and completions go both to the observer and back out on the bus.
 * Adding a second observer makes requests fail with a logged exception.
 */
package com.obrinex.sadpurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MockPurchaseManagerTest {

    /** Records what the app, as the observer, is asked. */
    public static class Recorder implements MockPurchaseManagerObserver {
        /**
         * Calls are appended in arrival order so the sequence can be compared as one string.
         */
        public final List<String> heard = new ArrayList<>();

        public void didUpdateSubscriptions() { heard.add("subscriptions"); }

        public void didUpdateInApps() { heard.add("inapps"); }

        public void didFailToUpdateInAppsAndSubscriptionsWithError(Map<String, Object> map) { heard.add("error"); }

        public void shouldRestorePurchases() { heard.add("restore"); }

        public void shouldPurchaseInApp(Map<String, Object> map) { heard.add("buy " + map.get("name")); }

        public void shouldPurchaseSubscription(Map<String, Object> map) { heard.add("subscribe " + map.get("name")); }

        public void inAppPurchaseDidComplete(Map<String, Object> map) { heard.add("bought"); }

        public void inAppRestoreDidComplete(Map<String, Object> map) { }

        public void subscriptionPurchaseDidComplete(Map<String, Object> map) { }

        public void subscriptionRestoreDidComplete(Map<String, Object> map) { }

        public void restoreDidFailWithError(Map<String, Object> map) { }
    }

    @Test
    public void pageRequestsReachTheOneObserverAndAnswersGoBackOnTheBus() {
        // The instance is a shared singleton, so observers added here stay on it.
        MockPurchaseManager manager = MockPurchaseManager.getInstance();
        // Verbose logging makes sure the manager's messages are recorded by ShadowLog.
        Logger.setLogLevel(Log.VERBOSE);
        Map<String, Object> product = new HashMap<>(Collections.singletonMap("name", "coins"));

        Rx.publish("purchaseInApp", "page", product);
        assertTrue(ShadowLog.getLogsForTag(MockPurchaseManager.TAG).stream()
                .anyMatch(log -> log.msg.contains("No observer for purchaseInApp")));

        Recorder recorder = new Recorder();
        manager.addObserver(recorder);
        TestObserver<Map<String, Object>> completions = Rx.subscribe("inAppPurchaseDidComplete").test();
        // Each topic published by "page" reaches its observer call, and the product map's "name"
        // goes into the record.
        Rx.publish("purchaseInApp", "page", product);
        Rx.publish("purchaseSubscription", "page", new HashMap<>(Collections.singletonMap("name", "premium")));
        Rx.publish("restorePurchases", "page");
        // Completion both calls the observer ("bought") and publishes "inAppPurchaseDidComplete"
        // with the product under "value".
        manager.handleInAppPurchaseCompletion(product);
        assertEquals("[buy coins, subscribe premium, restore, bought]", recorder.heard.toString());
        assertEquals(product, completions.values().get(0).get("value"));

        Recorder second = new Recorder();
        // A second observer is not allowed; the next request logs "MockPurchaseCallBackException"
        // instead of reaching either recorder.
        manager.addObserver(second);
        Rx.publish("purchaseInApp", "page", product);
        assertTrue(ShadowLog.getLogsForTag(MockPurchaseManager.TAG).stream()
                .anyMatch(log -> log.msg.contains("MockPurchaseCallBackException")));
    }
}
