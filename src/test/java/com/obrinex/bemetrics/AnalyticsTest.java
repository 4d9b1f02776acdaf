/*
 * Drives events from logging to upload. Events logged through Analytic are stored by BeMetrics
 * alongside system events, and sessions are counted across a return from the background. Nothing
 * reaches the local server until policy_accepted is published; after that, both the BeMetrics
 * receiver path and the Amplitude root path receive the events. The stored and holds helpers read
 * the storage directly, so each Await polls what storage holds at that moment. The server property
 * is set before init and cleared in the After step, where the server is also stopped.
 */
package com.obrinex.bemetrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import com.obrinex.amplitude.AmplitudeAdapter;
import com.obrinex.analytics.Analytic;
import com.obrinex.rxbase.Rx;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import io.reactivex.observers.TestObserver;

import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private static final String RECEIVER = "/receiver/api/v2/events";
    private LocalServer server;

    @After
    public void stop() {
        System.clearProperty("ssd.server");
        server.stop();
    }

    /**
     * Returns an empty list while BeMetrics.eventsStorage is null, so polling can begin before
     * init creates it. Otherwise it reads the blocks listed by readBlocksIds, and falls back to a
     * one-item id list when none are listed.
     */
    private static List<String> stored() {
        return BeMetrics.eventsStorage == null ? Collections.emptyList()
                : BeMetrics.eventsStorage.read(BeMetrics.eventsStorage.readBlocksIds().isEmpty()
                ? Collections.singletonList("") : BeMetrics.eventsStorage.readBlocksIds());
    }

    /**
     * Matches the text fragment "event_name":"name", so an event that only mentions the name in a
     * parameter does not count.
     */
    private static boolean holds(List<String> events, String name) {
        return events.stream().anyMatch(e -> e.contains("\"event_name\":\"" + name + "\""));
    }

    @Test
    public void eventsAreStoredCountedAndSentOncePolicyIsAccepted() throws Exception {
        server = Host.server();
        System.setProperty("ssd.server", server.baseUrl());
        Host.registerCallbacks();
        Host.init(Host.appJson(server.baseUrl()), Analytic.class, BeMetrics.class, AmplitudeAdapter.class);
        // Subscribed before any event is logged, so the payload of every logged event is captured
        // in order from the start.
        TestObserver<Map<String, Object>> logged = Rx.subscribe("analytic_log_event").test();
        ActivityController<android.app.Activity> controller = Robolectric.buildActivity(android.app.Activity.class).setup();

        Analytic.getLoggerApi().logEvent("level_done", new HashMap<>(Collections.singletonMap("level", 3)));
        Await.until(() -> holds(stored(), "level_done") && holds(stored(), "app_install_sys") && holds(stored(), "app_start_sys"));
        JSONObject event = new JSONObject(stored().stream().filter(e -> e.contains("level_done")).findFirst().get());
        JSONObject property = event.getJSONArray("event_properties").getJSONObject(0);
        // The Integer 3 becomes one property whose name, value and type read level, 3 and int.
        assertEquals("level 3 int", property.getString("name") + " " + property.getString("value") + " " + property.getString("type"));
        assertEquals(1, ((JSONObject) logged.values().get(0).get("sessions_json")).getJSONObject("SessionManager").getInt("session_number"));

        // A return from the background is a new session.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // Together with the UI_HIDDEN trim above, the full pause-to-resume cycle raises
        // session_number from 1 to 2, while session_day_number stays at 1.
        controller.pause().stop().restart().start().resume();
        Analytic.getLoggerApi().logEvent("second");
        // This is indexed straight after logEvent with no Await, so it relies on the log being
        // published by the time logEvent returns.
        JSONObject sessions = (JSONObject) logged.values().get(1).get("sessions_json");
        assertEquals(2, sessions.getJSONObject("SessionManager").getInt("session_number"));
        assertEquals(1, sessions.getJSONObject("SessionManager").getInt("session_day_number"));
        Await.until(() -> holds(stored(), "app_hide_sys"));
        // Parameters in a map of any kind are taken, and the events after them still go on.
        Analytic.getLoggerApi().logEvent("sorted", new TreeMap<>(Collections.singletonMap("level", 4)));
        Analytic.getLoggerApi().logEvent("third");
        Await.until(() -> holds(stored(), "sorted") && holds(stored(), "third"));

        // Nothing leaves before the policy is accepted, though a send turn (15 s) passes.
        Thread.sleep(16000);
        assertTrue(server.received(RECEIVER).isEmpty());
        assertTrue(server.received("/").isEmpty());

        Rx.publish("policy_accepted", "test", "base");
        // The 20000 ms limit leaves room for one more 15 s send turn after the policy is accepted.
        Await.until(() -> server.received(RECEIVER).stream().anyMatch(b -> b.contains("level_done")), 20000);
        JSONArray block = new JSONArray(server.received(RECEIVER).stream().filter(b -> b.contains("level_done")).findFirst().get());
        assertEquals("android.576828.google-play", block.getJSONObject(0).getString("inner_id"));
        // Sent events are removed from storage once their block is delivered.
        Await.until(() -> !holds(stored(), "level_done"));

        // Amplitude goes online with the policy and uploads what it was given.
        Await.until(() -> server.received("/").stream().anyMatch(b -> b.contains("level_done")));
        Await.until(() -> server.received("/").stream().anyMatch(b -> b.contains("sorted"))
                && server.received("/").stream().anyMatch(b -> b.contains("third")));
    }
}
