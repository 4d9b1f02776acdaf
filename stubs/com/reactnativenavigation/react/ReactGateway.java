/* Stand-in for React Native Navigation (its Android library can't run on a JVM): the members the app calls. */
package com.reactnativenavigation.react;

import android.app.Application;

public class ReactGateway {
    private final NavigationReactNativeHost host;

    public ReactGateway(Application application, boolean isDebug, NavigationReactNativeHost host) {
        this.host = host;
    }

    public NavigationReactNativeHost getReactNativeHost() {
        return host;
    }
}
