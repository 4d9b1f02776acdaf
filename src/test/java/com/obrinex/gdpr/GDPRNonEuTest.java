/*
 * Checks the fallback when the main privacy domain fails with an HTTP error: the GDPR manager asks
 * the reserve domain once, and for the edited company it accepts the base policy by itself without
 * starting any activity. The app JSON is edited before init, so the manager built afterwards reads
 * the changed company id and main domain.
 */
package com.obrinex.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obrinex.support.Await;
import com.obrinex.support.Host;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GDPRNonEuTest {

    @Test
    public void anHttpErrorOnTheMainDomainFallsBackAndNonEuAcceptsWithoutAScreen() throws Exception {
        LocalServer server = Host.server();
        try {
            Host.registerCallbacks();
            // The company id becomes 51 and the main privacy domain moves under "/missing/", so
            // the first request is logged under that path and the retry is logged under the usual
            // "/api/v2/privacy/" path.
            Host.init(Host.appJson(server.baseUrl())
                    .replace("\"company_id\":50", "\"company_id\":51")
                    .replace("\"main_privacy_domain\":\"" + server.baseUrl() + "/api/v2/privacy/", "\"main_privacy_domain\":\"" + server.baseUrl() + "/missing/"),
                    GDPRManager.class);
            GDPRManager manager = new GDPRManager();
            // The list returned here is what the wait below polls for "accepted base".
            List<String> heard = GDPRConsentTest.listen(manager);
            Activity main = Host.startActivity();

            Await.until(() -> heard.contains("accepted base"));
            // Exactly one request on each path shows a single fallback step with no repeated
            // attempts.
            assertEquals(1, server.received("/missing/").size());
            assertEquals(1, server.received("/api/v2/privacy/").size());
            assertEquals("https://legal.vendor.example/eula.html", manager.getEulaUrl());
            assertFalse(manager.isBasePolicyRequired());
            // No started activity means the acceptance happened without a consent screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }
}
