/*
 * Reads a packaged asset fully into one string.
 */
package com.obrinex.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

    /** The whole asset as UTF-8 text. */
    public static String getAllFileData(Context context, String asset) throws IOException {
        // try-with-resources closes the stream even when a read throws; a missing asset throws
        // IOException from open.
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte character whole even when it is split
            // across two 8192-byte reads.
            return out.toString("UTF-8");
        }
    }
}
