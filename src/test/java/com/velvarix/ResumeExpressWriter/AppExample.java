/*
 * A runnable walk-through rather than a check: it asserts nothing and prints each step with an
 * APP, SRV or JS tag. The class's server serves the shipped data, and its URL is published as
 * ssd.server before the application is created. The test then drives AdsModule and GDPRModule,
 * waits on the server's request log and on SDK readiness, and prints started screens, request
 * counts per path, JS events and promise results.
 */
package com.velvarix.ResumeExpressWriter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.support.Await;
import com.velvarix.ResumeExpressWriter.AdsModule.AdsModule;
import com.velvarix.ResumeExpressWriter.GDPR.GDPRModule;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The start: the local server, the app booted under Robolectric (SsdApplication from the manifest,
 * MainActivity launched) with the setting pointing at the server, and the JS side the app's bundle
 * would be: it takes the Ads and GDPR packages, calls their modules and prints what they emit.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SsdApplication.class)
public class AppExample {

    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalServer(Paths.get("stubs/server-data"));
        // Set in BeforeClass, before Robolectric creates SsdApplication for the test method;
        // cleared after the class so later classes don't inherit it.
        System.setProperty("ssd.server", server.baseUrl());
        System.out.println("local server: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("ssd.server");
        server.stop();
    }

    /**
     * Turns a promise into printed lines that name the call it answers.
     */
    private static Promise print(String call) {
        return new Promise() {
            public void resolve(Object value) {
                System.out.println("JS   " + call + " resolved: " + value);
            }

            public void reject(String code, String message) {
                System.out.println("JS   " + call + " rejected: " + code + " " + message);
            }
        };
    }

    private static void printStarted(Activity activity) {
        // Drains the activity's queue of started intents, so each call prints only the screens
        // started since the previous call.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("APP  screen started: " + intent.getComponent().getShortClassName());
        }
    }

    @Test
    public void run() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Prints every event the modules emit to JS, leaving out data when it is null.
        context.addListener((event, data) -> System.out.println("JS   event " + event + (data == null ? "" : " " + data)));
        Map<String, NativeModule> modules = JsModulesTest.modules(context);
        AdsModule ads = (AdsModule) modules.get("AdsModule");
        GDPRModule gdpr = (GDPRModule) modules.get("GDPR");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("APP  started: " + main.getClass().getSimpleName());

        // The SDK is switched on and given purchase data before any waiting; its first visible
        // effect is a request to the privacy endpoint.
        ads.initSdk(true);
        ads.setModuleState(true);
        ads.setInAppData("[{\"name\":\"premium_monthly\",\"price\":\"$4.99\",\"price_with_sale\":\"$2.99\"}]");
        ads.setSubscriptionsData("[]");
        Await.until(() -> !server.received("/api/v2/privacy/").isEmpty(), 20000);
        System.out.println("SRV  consent texts asked: " + server.received("/api/v2/privacy/").size());
        // Up to 30 s for premium_open to have content, which needs the fetched config and its
        // creatives.
        Await.until(() -> SadManager.isContentReadyForEventWithName("premium_open", new HashMap<>()), 30000);
        // Each count is the number of requests the server logged for that path, so 0 means the
        // creative was not fetched.
        System.out.println("SRV  config fetched: " + server.received("/api/v1/get-config").size()
                + "; creatives loaded: offer " + server.received("/offer/premium.html").size()
                + ", video " + server.received("/video/promo_portrait.mp4").size()
                + ", native " + server.received("/native/card.html").size());
        printStarted(main);

        // premium_open is expected to start a screen; the wait peeks at the started-activity queue
        // without consuming it, so printStarted still sees the intent.
        ads.sendAEvent("premium_open");
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        printStarted(main);
        ads.sendPurchaseInfo("inapps", "{\"premium_monthly\":true}");
        ads.sendRestoreInfo("{}");
        // Both GDPR URLs are printed through the promise adapter.
        gdpr.getPrivacyUrl(print("GDPR.getPrivacyUrl"));
        gdpr.getTosUrl(print("GDPR.getTosUrl"));
        // Read last, so the count includes events sent during every step above.
        System.out.println("SRV  analytics blocks received: " + server.received("/receiver/api/v2/events").size());
    }
}
