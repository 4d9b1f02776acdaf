/*
 * Drives one standard banner from the SDK's start to its dismissal. The SDK is started on the
 * served banner list and behaviour config, and a listener captures the view it reports ready. The
 * test presents that view in an activity's container, then closes it by its cross. It waits for
 * the refresh interval to remove it and ask for the next one, presents that one and dismisses it.
 * Every wait goes through Await, so work the SDK posts back to the main looper gets run.
 */
package com.obrinex.standardbannerbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.analytics.Analytic;
import com.obrinex.crosspromobanner.CPStandardBannerManager;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.SmartAdsTestBase;
import com.obrinex.support.Await;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** On a wide tablet: the 728x90 banner, which the refresh interval closes (a 320x50 one refreshes itself). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land-mdpi")
public class StandardBannerTest extends SmartAdsTestBase {

    /**
     * A single banner, standard_1, with both a 320x50 and a 728x90 image; getBannerId and promo_id
     * are checked against these values below.
     */
    static final String BANNER = "{\"items\":[{\"banner_id\":\"standard_1\",\"type\":\"standard\",\"engine\":\"eco_standard\",\"updated\":1,"
            + "\"name\":\"writer pro\",\"priority\":1,\"market_url\":\"market://details?id=writer.pro\","
            + "\"image_320x50\":\"/standard/banner_320x50.png\",\"image_728x90\":\"/standard/banner_728x90.png\"}]}";

    /**
     * A loop of standard content followed by a delay, a banner space triggered by main_screen, and
     * a global banner_refresh_interval of 3, which has to take effect within the 10000 ms wait
     * further down.
     */
    static final String BEHAVIOUR = "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":["
            + "{\"index\":0,\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"standard\"}]}},"
            + "{\"index\":1,\"id\":\"pause\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"delay\",\"time_interval\":{\"min\":60,\"max\":120}}]}}]},"
            + "\"banner_space\":{\"items\":[{\"events\":[{\"key\":\"main_screen\",\"parameters\":{}}],"
            + "\"content\":{\"items\":[{\"type\":\"standard\"}],\"settings\":{}}}]},"
            + "\"content_settings\":{\"items\":[]},"
            + "\"content_global_settings\":{\"items\":[{\"type\":\"standard\",\"options\":{\"banner_refresh_interval\":3}}]}}}";

    @Test
    public void aReadyBannerIsPresentedClosedByItsCrossAndRefreshed() throws Exception {
        // Filled by the listener and read inside Await conditions, which may run while the
        // callback arrives from another thread.
        AtomicReference<View> banner = new AtomicReference<>();
        start(BANNER, BEHAVIOUR, CPStandardBannerManager.class);
        SadManager.addSAdManagerListener(new Listener() {
            @Override
            public void standardBannerIsReadyToShow(View view, Map<String, Object> options) {
                banner.set(view);
            }
        });
        // Subscribed before anything is shown so that both item_shown events are counted; the test
        // waits for a count of 1 and later 2.
        TestObserver<Map<String, Object>> shownEvents = Rx.subscribe("item_shown").test();
        // Counts refresh requests; exactly one is expected after the first banner is closed.
        TestObserver<Map<String, Object>> reloads = Rx.subscribe("reload_standard").test();
        // Logging main_screen only after content is ready for it ties the ready callback to that
        // event; 20 s allows for the config and creative downloads.
        Await.until(() -> SadManager.isContentReadyForEventWithName("main_screen", new HashMap<>()), 20000);

        Analytic.getLoggerApi().logEvent("main_screen");
        Await.until(() -> banner.get() != null);
        // The cast fails the test unless the SDK hands over a SubstrateLayout.
        SubstrateLayout layout = (SubstrateLayout) banner.get();
        assertEquals("standard_1", layout.getBannerId());
        // promo_id names the 728x90 image, which shows the size chosen for this screen qualifier.
        assertEquals("banner_728x90", layout.getAnalyticData().get("promo_id"));

        // A set-up activity gives the container a window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SadManager.presentStandardBannerWithParameters(layout, container, new HashMap<>());
        Await.until(() -> shownEvents.valueCount() == 1);
        // The banner is added directly to the given container.
        assertEquals(container, layout.getParent());

        // The cross must reach the base class's listener, which records it in heard as
        // standardClose.
        layout.getCrossButton().performClick();
        Await.until(() -> heard.contains("standardClose"));

        // The refresh interval closes it and the next banner is asked for, then dismissed.
        banner.set(null);
        // Clearing the reference first makes this wait for a new ready callback rather than the
        // old view.
        Await.until(() -> reloads.valueCount() == 1 && banner.get() != null, 10000);
        // The refresh removed the first layout from the container.
        assertNull(layout.getParent());
        // The new view goes into the same container, which brings item_shown to 2.
        SadManager.presentStandardBannerWithParameters(banner.get(), container, new HashMap<>());
        Await.until(() -> shownEvents.valueCount() == 2);
        SadManager.dismissStandardBanner();
        // Dismissal is seen as the current banner losing its parent.
        Await.until(() -> banner.get().getParent() == null);
    }
}
