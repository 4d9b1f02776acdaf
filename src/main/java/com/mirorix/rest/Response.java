/*
 * Status code, reason text and body of a finished call. Both factories build the same object, so
 * isSuccessful depends only on the code, whichever factory made it.
 */
package com.mirorix.rest;

public class Response {

    private final int code;
    private final String message;
    private final ResponseBody body;

    private Response(int code, String message, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public static Response success(int code, String message, ResponseBody body) {
        return new Response(code, message, body);
    }

    public static Response error(int code, String message, ResponseBody body) {
        return new Response(code, message, body);
    }

    public boolean isSuccessful() {
        // 200 through 299 inclusive: 204 counts as successful, while 304 and 404 do not.
        return code >= 200 && code < 300;
    }

    public ResponseBody body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
