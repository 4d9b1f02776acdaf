/*
 * Holds a response body as bytes read fully when it is built, so reading it never touches the
 * stream again.
 */
package com.mirorix.rest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A response's whole body, read when the response arrives. */
public class ResponseBody {

    private final byte[] bytes;

    private ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the stream to its end; a null stream gives an empty body. */
    public static ResponseBody build(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            // The try block closes the stream even when a read fails; the IOException still
            // reaches the caller.
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return new ResponseBody(out.toByteArray());
    }

    public byte[] bytes() {
        // The stored array itself is returned, so a change made by one caller is seen by every
        // later one.
        return bytes;
    }
}
