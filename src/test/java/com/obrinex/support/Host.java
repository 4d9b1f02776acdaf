package com.obrinex.support;

import android.app.Activity;

import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.ComponentCallback;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** The local server with a data folder of the test's own, and the app's lifecycle callbacks. */
public final class Host {

    public static LocalServer server(String... configs) throws IOException {
        Path data = Files.createTempDirectory("server-data");
        Files.createDirectories(data.resolve("config"));
        for (int i = 0; i < configs.length; i += 2) {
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

    public static Activity startActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
