/*
 * Shared base for ACS config tests. A subclass starts a LocalServer into `server` and points the
 * "ssd.server" system property at it, then calls listen() so that each ACSConfigManager callback
 * is recorded as a short string in `heard`, which the test then compares. stop() undoes both after
 * every test. providers() builds two fresh provider entries in one config group, and version()
 * reads the version of the config the manager now holds for "smartads_behaviour".
 */
package com.obrinex.acsconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obrinex.support.Host;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.After;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ACSConfigTestBase {

    /**
     * A minimal behaviour config with version "7" and an empty flow.
     */
    static final String BEHAVIOUR = "{\"version\":\"7\",\"config\":{\"flow\":{\"items\":[]}}}";
    /**
     * Synchronized so that listener callbacks and the test thread can append to and read the list
     * at the same time.
     */
    final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    LocalServer server;

    @After
    public void stop() {
        // The property is cleared before the server stops, so a later test cannot pick up the URL
        // of a stopped server.
        System.clearProperty("ssd.server");
        server.stop();
    }

    void listen() {
        new ACSConfigManager();
        ACSConfigManager.addListener(new ACSConfigManagerListener() {
            public void didFetchConfigForProviders(AcsConfig config, List<ACSProvider> providers) {
                heard.add("fetch " + config.getProvidersKeys().size());
            }

            public void didFailToFetchConfigWithErrorForProviders(String message, List<ACSProvider> providers) {
                heard.add("fail " + message);
            }

            public void didUpdateConfigForProviders(AcsConfig config, List<String> providers) {
                // Sorts the list it was given, in place, so that the recorded text does not depend
                // on report order, for example "update [smartads, smartads_behaviour]".
                Collections.sort(providers);
                heard.add("update " + providers);
            }
        });
        Host.registerCallbacks();
    }

    static List<ACSProvider> providers() throws Exception {
        // Wrapped in a new ArrayList so callers get a list they can resize. Both entries share
        // config_group_id "1".
        return new ArrayList<>(Arrays.asList(
                new ACSProvider("smartads", new JSONObject("{\"meta\":{\"config_group_id\":\"1\"}}")),
                new ACSProvider("smartads_behaviour", new JSONObject("{\"meta\":{\"config_group_id\":\"1\"}}"))));
    }

    String version() {
        // The cast throws ClassCastException if getVersion returns anything other than a String.
        return (String) ACSConfigManager.currentConfig().getConfigForProvidersKeys("smartads_behaviour").getVersion();
    }

    /**
     * Turns the checked JSON exception into an AssertionError, so the helper can be called without
     * a throws clause and a bad literal fails the test.
     */
    static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Every lifecycle callback except onActivityCreated is a no-op here, so a concrete subclass
     * only has to supply onActivityCreated.
     */
    abstract static class Created implements Application.ActivityLifecycleCallbacks {
        public void onActivityStarted(Activity activity) { }

        public void onActivityResumed(Activity activity) { }

        public void onActivityPaused(Activity activity) { }

        public void onActivityStopped(Activity activity) { }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        public void onActivityDestroyed(Activity activity) { }
    }
}
