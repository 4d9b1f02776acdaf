/*
 * Runs the launch screen from its triggering event to its follow-up. The config is seeded both in
 * preferences and on the server, and "app_launch" shows the launch popup. Its progress is then
 * paused by backgrounding and resumed. Reaching its maximum time closes it and fires
 * "launch_screen_offer", which opens the forced offer as OfferActivity from the main activity.
 * Progress is read through the static LaunchScreenManager.currentTime and popupWindow holders.
 */
package com.obrinex.launchscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;

import com.obrinex.analytics.Analytic;
import com.obrinex.crosspromofs.CPFSManager;
import com.obrinex.crosspromofs.OfferActivity;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.SmartAdsTestBase;
import com.obrinex.support.Await;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest extends SmartAdsTestBase {

    /**
     * Two banners: the launch screen itself and a "premium" offer in the eco_fs engine whose page
     * is "/offer/premium.html".
     */
    static final String ITEMS = "{\"items\":["
            + "{\"banner_id\":\"launch_1\",\"type\":\"launch_screen\",\"engine\":\"launch_screen\",\"updated\":1,\"name\":\"launch\",\"priority\":1},"
            + "{\"banner_id\":\"offer_1\",\"type\":\"offer\",\"engine\":\"eco_fs\",\"updated\":1,\"name\":\"premium\",\"priority\":1,\"html\":\"/offer/premium.html\"}]}";

    /**
     * The flow is a fixed launch step, a looping offer step and a looping 60–120 pause. The banner
     * spaces map "app_launch" to the launch screen with a duration_time of 2 and follow-up event
     * "launch_screen_offer", and map that event to the offer with "forced" set.
     */
    static final String BEHAVIOUR = "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":["
            + "{\"index\":0,\"id\":\"launch\",\"flow_type\":\"fixed_item\",\"content\":{\"items\":[{\"type\":\"launch_screen\"}]}},"
            + "{\"index\":1,\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"offer\"}]}},"
            + "{\"index\":2,\"id\":\"pause\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"delay\",\"time_interval\":{\"min\":60,\"max\":120}}]}}]},"
            + "\"banner_space\":{\"items\":["
            + "{\"events\":[{\"key\":\"app_launch\",\"parameters\":{}}],\"content\":{\"items\":[{\"type\":\"launch_screen\","
            + "\"options\":{\"duration_time\":2,\"event\":\"launch_screen_offer\"}}],\"settings\":{}}},"
            + "{\"events\":[{\"key\":\"launch_screen_offer\",\"parameters\":{}}],\"content\":{\"items\":[{\"type\":\"offer\"}],\"settings\":{\"forced\":true}}}]},"
            + "\"content_settings\":{\"items\":[]},\"content_global_settings\":{\"items\":[]}}}";

    @Test
    public void theLaunchScreenRunsItsProgressClosesAndLeadsToTheStartOffer() throws Exception {
        // The launch screen belongs to the config the app starts with (here the cached one; the
        // server has the same version), as a later config drops the flow up to it.
        PreferenceStorage.putString(RuntimeEnvironment.getApplication(), "acs_preference", "version", "2.0.4");
        // The cached config keeps both sections under "smartads" and "smartads_behaviour", the
        // same names the server serves them under.
        PreferenceStorage.putString(RuntimeEnvironment.getApplication(), "acs_preference", "current_storage_config_json",
                "{\"smartads\":" + ITEMS + ",\"smartads_behaviour\":" + BEHAVIOUR + "}");
        start(ITEMS, BEHAVIOUR, LaunchScreenManager.class, CPFSManager.class);
        TestObserver<Map<String, Object>> shown = Rx.subscribe("item_shown").test();
        TestObserver<Map<String, Object>> closed = Rx.subscribe("item_closed").test();
        TestObserver<Map<String, Object>> followUp = Rx.subscribe("analytic_inner_log_event").test();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity main = controller.get();
        // The wait requires both ready content for the event and exactly one config fetch, with a
        // 20-second limit.
        Await.until(() -> SadManager.isContentReadyForEventWithName("app_launch", new HashMap<>())
                && server.received("/api/v1/get-config").size() == 1, 20000);
        Thread.sleep(500);

        Analytic.getLoggerApi().logEvent("app_launch");
        // The popup must be both reported on the "item_shown" topic and actually showing before
        // the timing checks start.
        Await.until(() -> shown.valueCount() == 1 && LaunchScreenManager.popupWindow.getValue().isShowing());
        assertEquals("launch_screen", shown.values().get(0).get("ad_kind"));

        // In the background the progress stands still.
        Await.until(() -> LaunchScreenManager.currentTime.getValue() >= 300);
        // Trim-memory UI_HIDDEN together with the activity pause marks the app as backgrounded.
        // Over 2.5 s of sleep the progress may move by at most 100, and the popup must still be
        // showing, so backgrounding holds the screen rather than closing it.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        controller.pause();
        long paused = LaunchScreenManager.currentTime.getValue();
        Thread.sleep(2500);
        assertTrue(LaunchScreenManager.currentTime.getValue() - paused <= 100);
        assertTrue(LaunchScreenManager.popupWindow.getValue().isShowing());
        controller.resume();

        // Another screen over it for a moment: the time goes on once an activity is resumed.
        controller.pause();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        Thread.sleep(500);
        other.pause();
        controller.resume();

        // The maximum time closes it; the follow-up event leads to the start offer.
        Await.until(() -> closed.valueCount() == 1);
        assertFalse(LaunchScreenManager.popupWindow.getValue().isShowing());
        // The follow-up event is seen on the "analytic_inner_log_event" topic under the
        // "event_name" key.
        Await.until(() -> followUp.values().stream().anyMatch(e -> "launch_screen_offer".equals(e.get("event_name"))));
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(OfferActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
