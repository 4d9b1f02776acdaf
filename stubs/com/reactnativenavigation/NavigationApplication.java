/* Stand-in for React Native Navigation (its Android library can't run on a JVM): the members the app calls. */
package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.reactnativenavigation.react.NavigationReactNativeHost;
import com.reactnativenavigation.react.ReactGateway;

import java.util.List;

public abstract class NavigationApplication extends Application {

    private ReactGateway reactGateway;

    @Override
    public void onCreate() {
        super.onCreate();
        reactGateway = createReactGateway();
    }

    public ReactGateway getReactGateway() {
        return reactGateway;
    }

    protected ReactGateway createReactGateway() {
        return new ReactGateway(this, isDebug(), new NavigationReactNativeHost(this, isDebug(), createAdditionalReactPackages()));
    }

    public abstract boolean isDebug();

    public List<ReactPackage> createAdditionalReactPackages() {
        return null;
    }
}
