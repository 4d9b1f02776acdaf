/*
 * React Native package that registers one native module, GDPRModule, and no view managers.
 */
package com.velvarix.ResumeExpressWriter.GDPR;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/** The package of the GDPRModule. */
public class GDPR implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The module gets both the React context and the Application; the cast holds because
        // getApplicationContext returns the app's Application in a normal Android process.
        return Collections.singletonList(new GDPRModule(reactContext, (Application) reactContext.getApplicationContext()));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
