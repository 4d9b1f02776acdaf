/* Stand-in for React Native (its Android library can't run on a JVM): the members the app calls. */
package com.facebook.react.bridge;

/** The answer to a JS call. */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
