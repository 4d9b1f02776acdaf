/* Stand-in for React Native Navigation (its Android library can't run on a JVM): the members the app calls. */
package com.reactnativenavigation.react;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

/** Holds the packages of the React Native host. */
public class NavigationReactNativeHost extends ReactNativeHost {
    private final List<ReactPackage> packages;

    public NavigationReactNativeHost(Application application, boolean isDebug, List<ReactPackage> packages) {
        super(application);
        this.packages = packages;
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    @Override
    protected String getJSMainModuleName() {
        return "index";
    }
}
