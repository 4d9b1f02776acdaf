/*
 * Takes one native item through its life. NATIVE is the single item, and BEHAVIOUR binds
 * editor_open to native content, so logging editor_open readies the item. presentNativeContent
 * then adds a SubstrateLayout holding a WebView to a container. The page's JavaScript bridge is
 * exercised for preferences and close, and dismissNativeContent removes the view. The shadow of
 * the WebView records loaded URLs, and the test reads the last one to check both the page path and
 * the calls sent back to the page.
 */
package com.obrinex.crosspromonative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.obrinex.analytics.Analytic;
import com.obrinex.crosspromofs.offerView.JavaScriptInterface;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.SmartAdsTestBase;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeTest extends SmartAdsTestBase {

    /**
     * The test expects this item's page to load from a path ending in /eco_context/card.html,
     * which matches the engine value rather than the native folder in html.
     */
    static final String NATIVE = "{\"items\":[{\"banner_id\":\"native_1\",\"type\":\"native\",\"engine\":\"eco_context\",\"updated\":1,"
            + "\"name\":\"templates card\",\"priority\":1,\"html\":\"/native/card.html\"}]}";

    /**
     * The flow shows native content and then a delay step with min 60 and max 120. banner_space
     * ties native content to editor_open with empty parameters, which is what the readiness check
     * and the logged event use.
     */
    static final String BEHAVIOUR = "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":["
            + "{\"index\":0,\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"native\"}]}},"
            + "{\"index\":1,\"id\":\"pause\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"delay\",\"time_interval\":{\"min\":60,\"max\":120}}]}}]},"
            + "\"banner_space\":{\"items\":[{\"events\":[{\"key\":\"editor_open\",\"parameters\":{}}],"
            + "\"content\":{\"items\":[{\"type\":\"native\",\"options\":{}}],\"settings\":{}}}]},"
            + "\"content_settings\":{\"items\":[]},\"content_global_settings\":{\"items\":[]}}}";

    @Test
    public void aNativeViewIsPreparedPresentedBridgedAndDismissed() throws Exception {
        start(NATIVE, BEHAVIOUR, NativeContentManager.class);
        TestObserver<Map<String, Object>> shown = Rx.subscribe("item_shown").test();
        TestObserver<Map<String, Object>> closed = Rx.subscribe("item_closed").test();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Up to 20000 ms is allowed for the native content to load before editor_open reports
        // ready.
        Await.until(() -> SadManager.isContentReadyForEventWithName("editor_open", new HashMap<>()), 20000);

        Analytic.getLoggerApi().logEvent("editor_open");
        Await.until(() -> heard.contains("nativeReady [editor_open]"));

        FrameLayout container = new FrameLayout(main);
        // A present whose view is of the wrong kind fails alone.
        Rx.publish("present_native_content", "test", "event_name", "editor_open", "content_view", "not a view", "view_controller", container);
        // Presenting into the same container right after the bad publish shows the earlier failure
        // did not block later presents.
        SadManager.presentNativeContent("editor_open", container);
        Await.until(() -> shown.valueCount() == 1 && heard.contains("nativeWillAppear editor_open"));
        // The container's first child is the presented layout, and its banner is the WebView that
        // loaded the page.
        SubstrateLayout view = (SubstrateLayout) container.getChildAt(0);
        WebView page = (WebView) view.getBanner();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/eco_context/card.html"));
        // Robolectric's WebView does not run client callbacks by itself, so onPageFinished is
        // called directly to mark the page as loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

        JavaScriptInterface android = (JavaScriptInterface) shadowOf(page).getJavascriptInterface("Android");
        // Malformed calls fail alone, and keys with no stored value are answered with {}.
        Host.onBridge(() -> android.setPreferences("not json"));
        Host.onBridge(() -> android.getPreferences("not json"));
        Host.onBridge(() -> android.getPreferences("[\"unset\"]"));
        // Replies to the page arrive as loadUrl calls, so the last loaded URL holds the
        // currentPreferences call answering the unset key.
        Await.until(() -> shadowOf(page).getLastLoadedUrl().contains("currentPreferences(\"{}\")"));
        Host.onBridge(() -> android.setPreferences("{\"recent_template\":\"classic\"}"));
        Await.until(() -> shadowOf(page).getLastLoadedUrl().contains("preferencesDidChange"));
        Host.onBridge(() -> android.getPreferences("[\"recent_template\"]"));
        Await.until(() -> shadowOf(page).getLastLoadedUrl().contains("currentPreferences"));
        // The value set just before comes back in the next currentPreferences call, so
        // setPreferences and getPreferences share one store.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("classic"));
        Host.onBridge(() -> android.needClose(""));
        Await.until(() -> heard.contains("nativeNeedClose editor_open"));

        SadManager.dismissNativeContent("editor_open");
        Await.until(() -> closed.valueCount() == 1 && heard.contains("nativeDidDisappear editor_open"));
        // Dismissal detaches the layout from the container. shown still reads 1, so dismissing did
        // not trigger a second show.
        assertNull(view.getParent());
        assertEquals(1, shown.valueCount());
    }
}
