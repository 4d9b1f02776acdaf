/*
 * Checks that a config fetched for two providers is held as waiting while the live version stays
 * "0". The live version only moves to "7" after applyWaitingConfigForProviders, which returns the
 * applied keys in order. It also checks the request body: mode is live, there is one entry per
 * provider in list order, and a provider built from its key alone is sent as just its key. Each
 * step waits on a count of entries in heard, so the steps must run in this order.
 */
package com.obrinex.acsconfig;

import static org.junit.Assert.assertEquals;

import com.obrinex.support.Await;
import com.obrinex.support.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ACSConfigManagerTest extends ACSConfigTestBase {

    @Test
    public void fetchedConfigWaitsUntilApplied() throws Exception {
        server = Host.server("smartads", "{\"items\":[]}", "smartads_behaviour", BEHAVIOUR);
        // The server URL is set before startActivity so that it is in place when the startup
        // update runs.
        System.setProperty("ssd.server", server.baseUrl());
        listen();
        Host.startActivity();
        Await.until(() -> heard.contains("update [smartads, smartads_behaviour]"));
        assertEquals("0", version());

        ACSConfigManager.fetchConfigForProviders(providers());
        Await.until(() -> heard.contains("fetch 2"));
        JSONObject request = new JSONObject(server.received("/api/v1/get-config").get(0));
        assertEquals("live", request.getString("mode"));
        assertEquals("smartads_behaviour", request.getJSONArray("configs").getJSONObject(1).getString("provider"));
        assertEquals("0", version());
        assertEquals("7", ACSConfigManager.waitingConfig().getConfigForProvidersKeys("smartads_behaviour").getVersion());

        assertEquals(Arrays.asList("smartads", "smartads_behaviour"), ACSConfigManager.applyWaitingConfigForProviders(providers()));
        assertEquals("7", version());
        // A third heard entry follows the apply, so waiting for size 3 lets the next fetch be
        // counted as the fourth, read back at index 3.
        Await.until(() -> heard.size() == 3);

        // A provider made with its key alone is asked for without meta.
        ACSConfigManager.fetchConfigForProviders(new ArrayList<>(List.of(new ACSProvider("smartads"))));
        Await.until(() -> heard.size() == 4);
        assertEquals("fetch 1", heard.get(3));
        assertEquals("{\"provider\":\"smartads\"}",
                new JSONObject(server.received("/api/v1/get-config").get(1)).getJSONArray("configs").get(0).toString());
    }
}
