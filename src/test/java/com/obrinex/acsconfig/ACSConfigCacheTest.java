/*
 * Seeds the preference store with a cached config and the stored app version, then starts a host
 * activity. It expects a single update naming both providers and version 7, taken from the cached
 * behaviour.
 */
package com.obrinex.acsconfig;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.support.Await;
import com.obrinex.support.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ACSConfigCacheTest extends ACSConfigTestBase {

    @Test
    public void cachedConfigOfTheSameAppVersionIsMergedAtStart() throws Exception {
        server = Host.server();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStorage.putString(app, "acs_preference", "version", "2.0.4");
        PreferenceStorage.putString(app, "acs_preference", "current_storage_config_json",
                "{\"smartads\":{\"items\":[]},\"smartads_behaviour\":" + BEHAVIOUR + "}");
        listen();
        Host.startActivity();
        // Waits for the first event; the exact string then shows it was one update carrying both
        // keys.
        Await.until(() -> !heard.isEmpty());

        assertEquals("[update [smartads, smartads_behaviour]]", heard.toString());
        assertEquals("7", version());
    }
}
