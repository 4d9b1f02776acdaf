/*
 * Resolves an optional server override and rewrites URLs inside text to point at it.
 */
package com.obrinex.utils;

/**
 * The setting that points the SDK's outside hosts at another server (the local one in stubs/):
 * the system property "ssd.server" or the environment variable SSD_SERVER, a base URL such as
 * "http://127.0.0.1:8080". Where it is set, each http(s) URL keeps its path and takes the
 * setting's scheme and host; unset, URLs stay as they are.
 */
public class ServerSetting {

    public static String get() {
        String value = System.getProperty("ssd.server");
        // The system property wins over the environment variable; with both unset the result is
        // null.
        return value != null ? value : System.getenv("SSD_SERVER");
    }

    /** The text (a URL or JSON text) with every http(s) scheme and host replaced. */
    public static String apply(String text) {
        String server = get();
        // The host part stops at a slash, quote or whitespace, so a host inside JSON text is
        // replaced without consuming the closing quote; an empty setting counts as unset.
        return server == null || server.isEmpty() ? text : text.replaceAll("https?://[^/\"\\s]+", server);
    }
}
