/*
 * Points the main config domain at a closed local port so its request fails, and expects the
 * request to go to the reserve server in test mode with both providers. An entry without a version
 * is kept out of the waiting config and the applied version stays 0.
 */
package com.obrinex.acsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import com.obrinex.rxbase.Rx;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ACSConfigFallbackTest extends ACSConfigTestBase {

    @Test
    public void failingMainDomainFallsBackToTheReserveAndUnversionedEntriesAreDropped() throws Exception {
        server = Host.server("smartads", "{\"items\":[]}", "smartads_behaviour", "{\"config\":{}}");
        int closed;
        // Binding port 0 takes a free port; closing the socket at once leaves it refusing
        // connections, so the main domain fails fast.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The app config carries build parameters and the two config domains, main first.
        String appConfig = "{\"build_params\":{\"inner_id\":\"i\",\"build_type\":\"test\"},\"acs\":{"
                + "\"main_acs_domain\":\"http://127.0.0.1:" + closed + "\",\"reserve_acs_domain\":\"" + server.baseUrl() + "\"}}";
        listen();
        // Published as the app config reaches the bus once the first activity exists.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Created() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Rx.publish("app_config_json", "test", parse(appConfig));
            }
        });
        Host.startActivity();

        ACSConfigManager.fetchConfigForProviders(providers());
        Await.until(() -> heard.contains("fetch 1"));

        JSONObject request = new JSONObject(server.received("/api/v1/get-config").get(0));
        assertEquals("test", request.getString("mode"));
        // The reserve request names each provider once, as the failed main one did.
        assertEquals(2, request.getJSONArray("configs").length());
        // The behaviour stub holds no version, so nothing is waiting for that provider and the
        // applied version is still 0.
        assertNull(ACSConfigManager.waitingConfig().getConfigForProvidersKeys("smartads_behaviour"));
        assertEquals("0", version());
    }
}
