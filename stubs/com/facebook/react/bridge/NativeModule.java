/* Stand-in for React Native (its Android library can't run on a JVM): the members the app calls. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
