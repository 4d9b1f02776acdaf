/*
 * Carries the Response of a failed call; the exception text, code() and message() all come from
 * that one response, so they always agree.
 */
package com.mirorix.rest;

/**
 * A response whose status is not 2xx. Unchecked, so that it passes the service proxy unwrapped and
 * the callers' instanceof checks see it.
 */
public class HttpException extends RuntimeException {

    private final Response response;

    public HttpException(Response response) {
        // With code 404 and message "Not Found" the text is "HTTP 404 Not Found".
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }
}
