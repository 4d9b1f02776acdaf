/*
 * Prepares what the SDK needs under Robolectric. A LocalServer serves either the shipped data
 * folder or a fresh temporary folder holding per-test configs. An app JSON points every privacy
 * and analytics domain at that server. The app's wrapper initialisation and lifecycle callbacks
 * are reproduced. onBridge runs a call on a separate thread named JavaBridge and blocks until it
 * ends, so code that checks its thread sees a caller that is not the main thread.
 */
package com.obrinex.support;

import android.app.Activity;

import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.ComponentCallback;
import com.obrinex.rxbase.Wrapper;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashSet;

/** The local server with a data folder of the test's own, and the app's lifecycle callbacks. */
public final class Host extends Wrapper {

    /**
     * configs alternates file names and JSON bodies, so server("behaviour", json) writes
     * config/behaviour.json; an odd count throws ArrayIndexOutOfBoundsException at the last name.
     */
    public static LocalServer server(String... configs) throws IOException {
        Path data = Files.createTempDirectory("server-data");
        Files.createDirectories(data.resolve("config"));
        // The stubs/server-data paths are relative to the working directory, so tests must run
        // from the project root.
        Files.copy(Paths.get("stubs/server-data/privacy.json"), data.resolve("privacy.json"));
        // The link target is made absolute because a relative target would resolve against the
        // temporary folder; creatives are linked rather than copied.
        Files.createSymbolicLink(data.resolve("creatives"), Paths.get("stubs/server-data/creatives").toAbsolutePath());
        for (int i = 0; i < configs.length; i += 2) {
            // getBytes uses the platform's default charset.
            Files.write(data.resolve("config").resolve(configs[i] + ".json"), configs[i + 1].getBytes());
        }
        return new LocalServer(data);
    }

    public static LocalServer shippedServer() throws IOException {
        return new LocalServer(Paths.get("stubs/server-data"));
    }

    /** Registers the callbacks SsdApplication registers, as it does in onCreate. */
    public static void registerCallbacks() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityCallback());
        RuntimeEnvironment.getApplication().registerComponentCallbacks(new ComponentCallback());
    }

    /** The app JSON of SsdApplication, its domains on the server. */
    public static String appJson(String server) {
        // The main and reserve domains both point at the same server, so a fallback to the reserve
        // domain also lands there.
        return "{\"AmplitudeID\":\"YOUR_AMPLITUDE_API_KEY\",\"orientation\":\"portrait\",\"inner_id\":\"android.576828.google-play\","
                + "\"build_name\":\"2.0.4\",\"platform\":\"android\",\"gdpr_support\":\"default\",\"auth_gdpr\":false,\"company_id\":50,"
                + "\"main_privacy_domain\":\"" + server + "/api/v2/privacy/\",\"reserve_privacy_domain\":\"" + server + "/api/v2/privacy/\","
                + "\"main_analytics_domain\":\"" + server + "/receiver/api/v2/events\",\"reserve_analytics_domain\":\"" + server + "/receiver/api/v2/events\","
                + "\"build_tech_version\":2,\"versions\":{\"sadmanager\":\"5.2.6\"}}";
    }

    /** What Framework.init does: the wrappers created by Wrapper.init, app_json published. */
    @SafeVarargs
    public static void init(String appJson, Class<? extends Wrapper>... wrappers) {
        // LinkedHashSet keeps the wrappers in the order given and drops repeats.
        Wrapper.init(appJson, new LinkedHashSet<>(Arrays.asList(wrappers)));
    }

    /** A page's call, made on the WebView's JavaBridge thread. */
    public static void onBridge(Runnable call) throws InterruptedException {
        // join makes the call synchronous for the test even though it runs off the main thread.
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        bridge.join();
    }

    public static Activity startActivity() {
        // setup takes the activity through create, start and resume, which fires any registered
        // lifecycle callbacks.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
