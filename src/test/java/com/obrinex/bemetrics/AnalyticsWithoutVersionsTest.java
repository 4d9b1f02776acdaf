/*
 * Checks that an app JSON with its "versions" object stripped still initialises analytics. The
 * "sdk_info" custom event must still be emitted, with an empty map, and no error may reach
 * RxJava's global handler. Cleanup sits in a finally block because this class has no @After
 * method, so the property is cleared and the server stopped even when an assertion fails.
 */
package com.obrinex.bemetrics;

import static org.junit.Assert.assertEquals;

import com.obrinex.analytics.Analytic;
import com.obrinex.rxbase.Rx;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsWithoutVersionsTest {

    @Test
    public void anAppJsonWithoutVersionsReportsAnEmptySdkInfo() throws Exception {
        LocalServer server = Host.server();
        System.setProperty("ssd.server", server.baseUrl());
        try {
            List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
            // Collects errors that RxJava cannot deliver, so a failure in background work shows up
            // in the final assertion instead of being lost.
            RxJavaPlugins.setErrorHandler(uncaught::add);
            Host.registerCallbacks();
            TestObserver<Map<String, Object>> custom = Rx.subscribe("analytic_custom_event").test();
            // The replace must match the app JSON text exactly, leading comma included. If it
            // matches nothing, String.replace changes nothing and the test no longer covers a
            // missing object.
            Host.init(Host.appJson(server.baseUrl()).replace(",\"versions\":{\"sadmanager\":\"5.2.6\"}", ""), Analytic.class, BeMetrics.class);
            Host.startActivity();

            Await.until(() -> custom.values().stream().anyMatch(event -> "sdk_info".equals(event.get("event_name"))));
            // The map's toString of "{}" means an empty map.
            assertEquals("{}", custom.values().stream().filter(event -> "sdk_info".equals(event.get("event_name"))).findFirst().get().get("map").toString());
            assertEquals(List.of(), uncaught);
        } finally {
            System.clearProperty("ssd.server");
            server.stop();
        }
    }
}
