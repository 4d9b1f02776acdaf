/*
 * Runs one eco_fs offer from load to close. Logging "premium_open" makes the SDK start
 * OfferActivity, and the test builds that activity by hand from the captured intent because
 * Robolectric only records the start. The page's JavaScriptInterface is driven through
 * Host.onBridge to exercise purchase and preferences, and each reply is seen as the last URL
 * loaded into the WebView. After the close, the test checks that late app events reach no finished
 * offer and raise no Rx error, and that the same event shows the offer again.
 */
package com.obrinex.crosspromofs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.obrinex.analytics.Analytic;
import com.obrinex.crosspromofs.offerView.JavaScriptInterface;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.SmartAdsTestBase;
import com.obrinex.sadpurchase.MockPurchaseManager;
import com.obrinex.sadpurchase.MockPurchaseManagerTest;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OfferTest extends SmartAdsTestBase {

    /**
     * A single banner of type "offer" on the eco_fs engine, with its page at /offer/premium.html.
     */
    static final String OFFER = "{\"items\":[{\"banner_id\":\"offer_1\",\"type\":\"offer\",\"engine\":\"eco_fs\",\"updated\":1,"
            + "\"name\":\"premium\",\"priority\":1,\"html\":\"/offer/premium.html\"}]}";

    /**
     * The flow loops an offer and then a 60 to 120 delay. The banner space ties "premium_open" to
     * offer content, and the global timer duration_time of 1 is what lets the test wait for the
     * close cross to appear.
     */
    static final String BEHAVIOUR = "{\"version\":\"2\",\"config\":{\"flow\":{\"items\":["
            + "{\"index\":0,\"id\":\"ads\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"offer\"}]}},"
            + "{\"index\":1,\"id\":\"pause\",\"flow_type\":\"loop\",\"content\":{\"items\":[{\"type\":\"delay\",\"time_interval\":{\"min\":60,\"max\":120}}]}}]},"
            + "\"banner_space\":{\"items\":[{\"events\":[{\"key\":\"premium_open\",\"parameters\":{}}],"
            + "\"content\":{\"items\":[{\"type\":\"offer\"}],\"settings\":{}}}]},"
            + "\"content_settings\":{\"items\":[]},"
            + "\"content_global_settings\":{\"items\":[{\"type\":\"offer\",\"options\":{\"timer_options\":{\"duration_time\":1}}}]}}}";

    /**
     * peek waits without consuming the intent, then get consumes it, so the next call sees only a
     * newer start.
     */
    private Intent showOffer(Activity main) {
        Analytic.getLoggerApi().logEvent("premium_open");
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * ShadowWebView records loadUrl calls, so the javascript calls the SDK makes into the page
     * show up here. Only the latest call is visible.
     */
    private static String lastScript(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void anOfferShowsItsPageBridgesThePageAndClosesAfterItsTimer() throws Exception {
        start(OFFER, BEHAVIOUR, CPFSManager.class);
        List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
        // Rx errors raised after the offer closes land here instead of being thrown, and the list
        // must still be empty at the end.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        // The recorder notes purchase requests that reach the app, for example "buy coins".
        MockPurchaseManagerTest.Recorder app = new MockPurchaseManagerTest.Recorder();
        MockPurchaseManager.getInstance().addObserver(app);
        // The in-app item that the page's purchase call names as "coins".
        Map<String, Object> coins = new HashMap<>(Map.of("name", "coins", "price", "$0.99", "price_with_sale", "$0.49"));
        MockPurchaseManager.getInstance().setInApps(new ArrayList<>(List.of(coins)));
        TestObserver<Map<String, Object>> shownEvents = Rx.subscribe("item_shown").test();
        TestObserver<Map<String, Object>> closedEvents = Rx.subscribe("item_closed").test();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        Await.until(() -> SadManager.isContentReadyForEventWithName("premium_open", new HashMap<>()), 20000);

        Intent intent = showOffer(main);
        assertEquals(OfferActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is only recorded, so the activity is created from it by hand.
        ActivityController<OfferActivity> controller = Robolectric.buildActivity(OfferActivity.class, intent).setup();
        OfferActivity offer = controller.get();
        WebView webView = offer.findViewById(R.id.mywebview);
        // The page is loaded from a local file under an eco_fs folder, not from the server path.
        assertTrue(lastScript(webView), lastScript(webView).startsWith("file://") && lastScript(webView).endsWith("/eco_fs/premium.html"));
        Await.until(() -> shownEvents.valueCount() == 1);
        assertEquals("offer", shownEvents.values().get(0).get("ad_kind"));
        Await.until(() -> heard.contains("willAppear offer"));

        // The page has loaded: the timer runs, then the cross shows.
        ShadowWebView shadow = shadowOf(webView);
        // Pages do not really load under Robolectric, so onPageFinished is called by hand. The
        // cross stays GONE until this call and then appears once the timer runs out.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        View cross = offer.findViewById(R.id.close);
        assertEquals(View.GONE, cross.getVisibility());
        Await.until(() -> cross.getVisibility() == View.VISIBLE);

        // The page's calls, from the JavaBridge thread as a WebView makes them.
        JavaScriptInterface android = (JavaScriptInterface) shadow.getJavascriptInterface("Android");
        // Each bridge call runs off the main thread, as a WebView's JavaBridge thread would, so
        // the SDK's replies must reach the WebView from there.
        Host.onBridge(() -> android.purchase("coins"));
        Await.until(() -> app.heard.contains("buy coins"));
        Host.onBridge(() -> android.setPreferences("{\"theme\":\"dark\"}"));
        Await.until(() -> lastScript(webView).contains("preferencesDidChange"));
        // A malformed request must fail on its own. The valid request that follows is the one
        // whose answer is checked.
        Host.onBridge(() -> android.getPreferences("not json"));
        Host.onBridge(() -> android.getPreferences("[\"theme\"]"));
        Await.until(() -> lastScript(webView).contains("currentPreferences"));
        assertTrue(lastScript(webView), lastScript(webView).contains("theme") && lastScript(webView).contains("dark"));
        // The completion reported by the mock purchase manager must be passed on to the page as
        // purchaseDidComplete.
        MockPurchaseManager.getInstance().handleInAppPurchaseCompletion(new HashMap<>(Map.of("coins", true)));
        Await.until(() -> lastScript(webView).contains("purchaseDidComplete"));

        cross.performClick();
        // The click finishes the activity, but the pause, stop and destroy steps still have to be
        // driven by the controller.
        assertTrue(offer.isFinishing());
        controller.pause().stop().destroy();
        Await.until(() -> closedEvents.valueCount() == 1 && heard.contains("didDisappear offer"));

        // The app's later JS calls no longer reach the closed offer.
        PreferenceStorage.putString(main, PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT, "theme", "light");
        MockPurchaseManager.getInstance().handleInAppPurchaseCompletion(new HashMap<>(Map.of("coins", true)));
        MockPurchaseManager.getInstance().setInApps(new ArrayList<>(List.of(coins)));
        // Gives any late callback time to run before the error list is checked.
        Thread.sleep(500);
        Await.until(() -> true);
        assertEquals(List.of(), uncaught);

        // The flow is free again: the next event shows the offer again.
        assertEquals(OfferActivity.class.getName(), showOffer(main).getComponent().getClassName());
    }
}
