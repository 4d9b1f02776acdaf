package com.obrinex.resourcemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obrinex.support.Await;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SadResourceManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void start() throws Exception {
        // The server serves the files found under "stubs/server-data".
        server = new LocalServer(Paths.get("stubs/server-data"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadsIntoTheEngineFolderAndResolvesThePath() {
        // The engine name "eco_standard" becomes the folder under getFilesDir(), as the expected
        // file below shows.
        SadResourceManager manager = new SadResourceManager(context, "eco_standard");
        AtomicReference<String> loaded = new AtomicReference<>();

        // loadFile takes the source URL, the name to save under, and a listener. This listener
        // form reports only the resource name, or "failed" on error.
        manager.loadFile(server.baseUrl() + "/standard/banner_320x50.png", "banner_320x50.png", new SAdResourceListener() {
            @Override
            public void didLoadResource(String resourceName) {
                loaded.set(resourceName);
            }

            @Override
            public void didFailToLoadResource(String resourceName, Throwable throwable) {
                loaded.set("failed");
            }
        });
        Await.until(() -> loaded.get() != null);

        File file = new File(context.getFilesDir(), "eco_standard/banner_320x50.png");
        assertEquals("banner_320x50.png", loaded.get());
        // getPath is given the served path including "standard/", yet resolves to the file saved
        // in the engine folder under the stored name alone.
        assertEquals("file://" + file.getAbsolutePath(), manager.getPath("standard/banner_320x50.png"));
        assertNotNull(manager.getIOExtension().getImage("standard/banner_320x50.png"));
        // Only one file has been loaded, so the first name in the set is that file.
        assertEquals("banner_320x50.png", manager.getAllLoadedResources().iterator().next());
        assertTrue(manager.removeFile("banner_320x50.png"));
        assertFalse(file.exists());
    }

    @Test
    public void aMissingFileFailsWithItsStatus() {
        AtomicReference<ErrorResponse> error = new AtomicReference<>();
        // The ResponseCallback form of loadFile also exposes start, progress and done hooks. Only
        // the error is needed here.
        new SadResourceManager(context, "eco_standard").loadFile(server.baseUrl() + "/none.png", "none.png", new ResponseCallback() {
            public void onLoadStart(String fileName) { }

            public void onFileLoad(String fileName, boolean isLoaded) { }

            public void onLoadProgress(String key, int fullSize, int downloadByte) { }

            public void onLoadError(ErrorResponse errorResponse) {
                error.set(errorResponse);
            }

            public void onDone() { }
        });
        Await.until(() -> error.get() != null);

        // The error carries the HTTP status 404 of the failed request, and no partial file is left
        // behind.
        assertEquals(404, error.get().getCode());
        assertFalse(new File(context.getFilesDir(), "eco_standard/none.png").exists());
    }
}
