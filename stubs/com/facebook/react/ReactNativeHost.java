/* Stand-in for React Native (its Android library can't run on a JVM): the members the app calls. */
package com.facebook.react;

import android.app.Application;

public abstract class ReactNativeHost {
    private final Application application;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    protected abstract String getJSMainModuleName();
}
