/*
 * Checks that a matching event shows the ready internal item through the handler the base
 * installs, with shown and closed events published on the bus. Events with only a type and no kind
 * must not reach the listener or raise errors.
 */
package com.obrinex.sadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrinex.analytics.Analytic;
import com.obrinex.rxbase.Rx;
import com.obrinex.support.Await;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmartAdsInternalTest extends SmartAdsTestBase {

    @Test
    public void aMatchingEventShowsTheReadyInternalItemThroughTheProtocol() throws Exception {
        start(adStep(0) + "," + delayStep(1, 60, 120));
        List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
        // RxJava errors that would otherwise go uncaught are collected here instead and must be
        // empty at the end.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        // Events that give their kind only by type are not forwarded to the listener, and break nothing.
        Rx.publish("item_shown", "test", "type", "native");
        Rx.publish("item_closed", "test", "type", "native");
        Rx.publish("item_failed", "test", "type", "native");
        // These subscribers attach after the type-only events, so they count only the real show
        // and close.
        TestObserver<Map<String, Object>> shownEvents = Rx.subscribe("item_shown").test();
        TestObserver<Map<String, Object>> closedEvents = Rx.subscribe("item_closed").test();
        Map<String, Object> params = new HashMap<>(Collections.singletonMap("level", "3"));
        Await.until(() -> SadManager.isContentReadyForEventWithName("level_done", params), 20000);
        // The listener's contentIsReady payload prints as event name mapped to its parameters.
        assertTrue(heard.contains("ready [{level_done={level=3}}]"));

        // Logging the event with the matching level makes the handler from setInternalContent add
        // the id to shown.
        Analytic.getLoggerApi().logEvent("level_done", params);
        Await.until(() -> shownEvents.valueCount() == 1);
        assertEquals("[internal_1]", shown.toString());
        assertEquals("internal_1", shownEvents.values().get(0).get("banner_id"));

        // Closing publishes "item_closed" with "ad_kind" set to "internal".
        SadManager.closeInternalContent();
        Await.until(() -> closedEvents.valueCount() == 1);
        assertEquals("internal", closedEvents.values().get(0).get("ad_kind"));
        assertEquals(List.of(), uncaught);
    }
}
