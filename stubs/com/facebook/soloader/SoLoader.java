/*
 * Stand-in for SoLoader (com.facebook.soloader:soloader): the real one can't start under
 * Robolectric, whose application has no native library folder, and the app loads no native code
 * of its own here (React Native's engine is not part of the run).
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    /** There are no native libraries to look up. */
    public static void init(Context appContext, boolean nativeExopackage) {
    }
}
