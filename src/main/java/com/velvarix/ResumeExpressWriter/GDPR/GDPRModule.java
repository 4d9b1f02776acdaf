/*
 * Gives JavaScript, through the React Native bridge, the privacy, terms-of-service and EULA URLs
 * held by one GDPRManager. Each bridge method resolves its promise with the manager's value, or
 * rejects it if the call throws.
 */
package com.velvarix.ResumeExpressWriter.GDPR;

import android.app.Application;

import com.obrinex.gdpr.GDPRManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class GDPRModule extends ReactContextBaseJavaModule {

    private Application mApplication = null;
    private final GDPRManager gdprManager;

    public GDPRModule(ReactApplicationContext reactContext, Application application) {
        super(reactContext);
        mApplication = application;
        // One manager is made per module instance and shared by all three URL methods.
        gdprManager = new GDPRManager();
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this name in the native modules table.
        return "GDPR";
    }

    @ReactMethod
    public void getPrivacyUrl(Promise promise) {
        try {
            promise.resolve(gdprManager.getPrivacyUrl());
        } catch (Exception e) {
            // All three methods reject with the same code, so callers can tell them apart only by
            // the message.
            promise.reject("GET_URL_ERROR", "Cannot get privacy url");
        }
    }

    @ReactMethod
    public void getTosUrl(Promise promise) {
        try {
            promise.resolve(gdprManager.getTosUrl());
        } catch (Exception e) {
            promise.reject("GET_URL_ERROR", "Cannot get TOS url");
        }
    }

    @ReactMethod
    public void getEulaUrl(Promise promise) {
        try {
            promise.resolve(gdprManager.getEulaUrl());
        } catch (Exception e) {
            promise.reject("GET_URL_ERROR", "Cannot get EULA url");
        }
    }

}
