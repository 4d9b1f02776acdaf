/*
 * Checks the bridge in both directions with the app on the shipped local server. Calls from the JS
 * side on AdsModule must change SDK state, seen through Rx, SadManager and PreferenceStorage. SDK
 * events published on Rx must come out as JS events on the context's listener. GDPRModule is
 * polled until the privacy URL comes from the server's data. modules is shared with AppExample.
 */
package com.velvarix.ResumeExpressWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.support.Await;
import com.velvarix.ResumeExpressWriter.AdsModule.AdsModule;
import com.velvarix.ResumeExpressWriter.GDPR.GDPRModule;

import io.reactivex.observers.TestObserver;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The JS side of the app, as the modules of its packages answer it, with the app on the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SsdApplication.class)
public class JsModulesTest {

    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalServer(Paths.get("stubs/server-data"));
        // Set before Robolectric creates SsdApplication for each test, so the app starts out
        // pointed at this server.
        System.setProperty("ssd.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("ssd.server");
        server.stop();
    }

    /** The modules the app's packages create, by name. */
    static Map<String, NativeModule> modules(ReactApplicationContext context) {
        Map<String, NativeModule> modules = new HashMap<>();
        for (ReactPackage reactPackage : ((MainApplication) RuntimeEnvironment.getApplication()).getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
        }
        return modules;
    }

    @Test
    public void jsCallsReachTheSdkAndItsEventsReachJs() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Synchronized because JS events may be added from other threads while the test reads the
        // list.
        List<String> js = Collections.synchronizedList(new ArrayList<>());
        // Records each event as "name data"; the purchaseBuyRequest check below expects the data's
        // string form to be JSON.
        context.addListener((event, data) -> js.add(event + " " + data));
        Map<String, NativeModule> modules = modules(context);
        AdsModule ads = (AdsModule) modules.get("AdsModule");
        GDPRModule gdpr = (GDPRModule) modules.get("GDPR");
        Robolectric.buildActivity(MainActivity.class).setup();
        ads.initSdk(true);

        // The SDK started on the server: config fetched, consent texts asked for.
        Await.until(() -> !server.received("/api/v1/get-config").isEmpty() && !server.received("/api/v2/privacy/").isEmpty(), 20000);

        // A method's effect on the SDK.
        TestObserver<Map<String, Object>> logged = Rx.subscribe("analytic_log_event").test();
        // The observers subscribe before the calls, and the values are read right after them, so
        // these effects of the SDK must happen synchronously.
        TestObserver<Map<String, Object>> bought = Rx.subscribe("inAppPurchaseDidComplete").test();
        ads.sendAEventWithParams("resume_saved", "{\"pages\":2}");
        assertEquals("resume_saved", logged.values().get(0).get("event_name"));
        ads.setModuleState(false);
        // Turning the module off leaves the SDK in status Nothing; it is switched back on because
        // the later steps need the SDK running.
        assertEquals(SAdManagerStatus.Nothing, SadManager.getAdStatus());
        ads.setModuleState(true);
        ads.setPreferenceStorage("theme", "dark");
        // The key and value land in the CROSSPROMO_FS_ENVIRONMENT store.
        assertEquals("dark", PreferenceStorage.getString(RuntimeEnvironment.getApplication(), PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT, "theme"));
        ads.sendPurchaseInfo("inapps", "{\"coins\":true}");
        // The JSON argument is parsed into a map, so coins comes back as Boolean true rather than
        // as a string.
        assertEquals(true, ((Map<?, ?>) bought.values().get(0).get("value")).get("coins"));

        // SDK events reaching JS.
        Rx.publish("purchaseInApp", "page", new HashMap<>(Collections.singletonMap("name", "coins")));
        // Published on the test thread and checked at once, so purchaseInApp must reach JS as
        // purchaseBuyRequest without any wait; on failure the message lists every JS event.
        assertTrue(js.toString(), js.contains("purchaseBuyRequest {\"name\":\"coins\"}"));
        // bannerSpaceReady carries a list and only appears after the config has been processed,
        // hence the wait.
        Await.until(() -> js.stream().anyMatch(e -> e.startsWith("bannerSpaceReady [")), 20000);

        // A GDPR URL from the server.
        AtomicReference<Object> privacyUrl = new AtomicReference<>();
        // Each poll asks for the URL again until it equals the server's value; a rejection stores
        // its code instead, and polling goes on until the 15 s default timeout.
        Await.until(() -> {
            gdpr.getPrivacyUrl(new Promise() {
                public void resolve(Object value) {
                    privacyUrl.set(value);
                }

                public void reject(String code, String message) {
                    privacyUrl.set(code);
                }
            });
            return "https://legal.vendor.example/privacy.html".equals(privacyUrl.get());
        });
    }
}
