/*
 * Holds one built request, fixed at construction; only this package can create one or add headers,
 * so a service's callers can only read it.
 */
package com.mirorix.rest;

import java.util.ArrayList;
import java.util.List;

public class Request {

    /**
     * Every request gets the same value, 10000 ms or 10 s.
     */
    private static final int TIMEOUT = 10000;

    private final String method;
    private final String url;
    private final String body;
    private final Headers headers;

    Request(String method, String url, String body, Headers headers) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.headers = headers;
    }

    public String method() {
        return method;
    }

    public String url() {
        return url;
    }

    /** Null when the request has no body. */
    public String body() {
        return body;
    }

    /** Connect and read timeout, in ms. */
    public int timeout() {
        return TIMEOUT;
    }

    public Headers headers() {
        return headers;
    }

    /**
     * Two parallel lists: entry i of names pairs with entry i of values, in insertion order, and a
     * repeated name stays a separate entry.
     */
    public static class Headers {
        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        void add(String name, String value) {
            names.add(name);
            values.add(value);
        }

        public int size() {
            return names.size();
        }

        public String name(int index) {
            return names.get(index);
        }

        public String value(int index) {
            return values.get(index);
        }
    }
}
