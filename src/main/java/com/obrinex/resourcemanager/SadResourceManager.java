/*
 * Downloads remote files into a per-engine folder and serves them back as paths, bitmaps and a
 * name list; the folder is its only state. Each loadFile overload only adapts its own callback
 * type to the private download. That method streams a 2xx body into a unique .part file and
 * renames it onto the target once the body is complete, so the real name only ever holds whole
 * files.
 */
package com.obrinex.resourcemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrinex.crosspromovideo.ResourceLoaderCallback;
import com.obrinex.utils.Logger;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The creative files of one engine, cached in filesDir/&lt;engine&gt;/. Downloads run on the io
 * scheduler and report to the caller's callback there. A file is known by the last segment of
 * its remote path.
 */
public class SadResourceManager {

    private static final String TAG = "SadResourceManager";
    /**
     * Milliseconds, applied separately to connecting and to each read.
     */
    private static final int TIMEOUT = 10000;

    /**
     * Created by the first download; until then the listing is empty and images are null.
     */
    private final File directory;

    public SadResourceManager(Context context, String engine) {
        this.directory = new File(context.getFilesDir(), engine);
    }

    public interface Callback {
        void onError(int code, String message);

        void onSuccess(String path);
    }

    /** Reads the engine's cached images. */
    public class IOExtension {
        /** The image stored under the name's last segment, or null. */
        public Bitmap getImage(String name) {
            // A missing name or a directory gives null; data it can't decode gives null from
            // decodeFile.
            File file = fileOf(name);
            return file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
    }

    public IOExtension getIOExtension() {
        return new IOExtension();
    }

    public void loadFile(String url, String fileName, Callback callback) {
        download(url, fileName, file -> callback.onSuccess(file.getAbsolutePath()), callback::onError);
    }

    /**
     * onLoadStart runs at once on the caller's thread, and everything else later on an io thread;
     * on failure, onDone never follows.
     */
    public void loadFile(String url, String fileName, ResponseCallback callback) {
        callback.onLoadStart(fileName);
        download(url, fileName, file -> {
            callback.onFileLoad(fileName, true);
            callback.onDone();
        }, (code, message) -> callback.onLoadError(new ErrorResponse(code, message)));
    }

    public void loadFile(String url, String fileName, SAdResourceListener listener) {
        download(url, fileName, file -> listener.didLoadResource(fileName),
                (code, message) -> listener.didFailToLoadResource(fileName, new ErrorResponse(code, message)));
    }

    public void loadFile(String url, String fileName, ResourceLoaderCallback callback) {
        download(url, fileName, callback::onSuccess, (code, message) -> callback.onError(message));
    }

    /** "file://" and the local file of a remote path (or of a file name). */
    public String getPath(String remotePath) {
        return "file://" + fileOf(remotePath).getAbsolutePath();
    }

    /**
     * File.list gives null before the folder exists, which yields an empty list.
     */
    public Iterable<String> getAllLoadedResources() {
        List<String> names = new ArrayList<>();
        String[] files = directory.list();
        if (files != null) {
            for (String name : files) {
                if (!name.endsWith(".part")) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    public boolean removeFile(String name) {
        return fileOf(name).delete();
    }

    private File fileOf(String path) {
        // Example: "a/b/c.mp4" gives "c.mp4", and "a/b/" gives "b" because split drops trailing
        // empty strings.
        String[] segments = path.split("/");
        return new File(directory, segments[segments.length - 1]);
    }

    private interface Success {
        void done(File file);
    }

    private interface Failure {
        void failed(int code, String message);
    }

    /**
     * Returns at once, and both callbacks run on an io thread. The stored name comes from
     * fileName, not from the URL.
     */
    private void download(String url, String fileName, Success success, Failure failure) {
        Schedulers.io().scheduleDirect(() -> {
            File target = fileOf(fileName);
            File partial = null;
            HttpURLConnection connection = null;
            try {
                // mkdirs returns false when the folder already exists, so the second check covers
                // another download creating it at the same moment.
                if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
                    throw new IOException("can't create " + directory);
                }
                // A file of its own for each download: two loads of one creative may overlap.
                partial = File.createTempFile(target.getName(), ".part", directory);
                // createTempFile above throws for names under three characters, which ends in the
                // catch with code 0.
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    failure.failed(code, "HTTP " + code + " for " + url);
                    return;
                }
                // Both streams are closed here, before the rename, so the file is fully written
                // when it gets its real name.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!partial.renameTo(target)) {
                    throw new IOException("can't store " + target);
                }
                Logger.d(TAG, "loaded " + url + " to " + target);
                success.done(target);
            } catch (Exception e) {
                // An exception after the temp file exists deletes it.
                if (partial != null) {
                    partial.delete();
                }
                Logger.e(TAG, "can't load " + url, e);
                // Code 0 marks a failure without an HTTP status; String.valueOf turns a null
                // message into "null".
                failure.failed(0, String.valueOf(e.getMessage()));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
