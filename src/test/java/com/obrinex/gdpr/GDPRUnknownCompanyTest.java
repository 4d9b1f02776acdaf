/*
 * Checks GDPRManager when the server has no policy for the company. company_id 50 is replaced by
 * 99, and the reserve privacy domain is pointed at a /reserve path on the same local server so the
 * two requests can be told apart. After one request to each domain fails, the policy is not ready
 * and the privacy URL is empty. An error response published on the bus must then raise nothing
 * through RxJava's global error handler.
 */
package com.obrinex.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obrinex.rxbase.Rx;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import io.reactivex.plugins.RxJavaPlugins;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GDPRUnknownCompanyTest {

    @Test
    public void anUnknownCompanyLeavesThePolicyNotReady() throws Exception {
        LocalServer server = Host.server();
        try {
            Host.registerCallbacks();
            Host.init(Host.appJson(server.baseUrl()).replace("\"company_id\":50", "\"company_id\":99")
                    .replace("\"reserve_privacy_domain\":\"" + server.baseUrl(), "\"reserve_privacy_domain\":\"" + server.baseUrl() + "/reserve"),
                    GDPRManager.class);
            GDPRManager manager = new GDPRManager();
            Host.startActivity();

            // The main domain answers 404, then the reserve one does too, and the request ends.
            Await.until(() -> server.received("/reserve/api/v2/privacy/").size() == 1);
            assertEquals(1, server.received("/api/v2/privacy/").size());
            assertFalse(manager.isPolicyReady());
            assertEquals("", manager.getPrivacyUrl());

            // An error response, which carries no texts, shows nothing and crashes nothing.
            List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
            // The handler is installed before publishing, so any error the subscribers raise is
            // collected instead of being rethrown by RxJava.
            RxJavaPlugins.setErrorHandler(uncaught::add);
            Rx.publish("gdpr_error_response", "test");
            assertEquals(List.of(), uncaught);
        } finally {
            server.stop();
        }
    }
}
