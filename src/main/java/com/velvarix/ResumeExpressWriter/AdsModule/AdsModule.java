/*
 * Bridges an ad SDK and a purchase manager to the React Native JavaScript side. On construction it
 * registers one listener with SadManager that turns each ad callback into a named device event,
 * some of them carrying a placement or a JSON string. initSdk must run before the logging and
 * purchase methods, because it assigns the logger and purchase-manager fields that they call
 * through. initSdk also registers an observer that forwards restore and buy requests to
 * JavaScript. The other exposed methods parse JSON strings from JavaScript with Gson into maps or
 * lists and pass them to the purchase manager, the logger, banner control or preference storage.
 */
package com.velvarix.ResumeExpressWriter.AdsModule;

import android.app.Application;
import android.view.View;

import com.obrinex.analytics.Analytic;
import com.obrinex.analytics.LoggerApi;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.sadmanager.SAdManagerListener;
import com.obrinex.sadmanager.SadManager;
import com.obrinex.sadmanager.support.SAdManagerStatus;
import com.obrinex.sadpurchase.MockPurchaseManager;
import com.obrinex.sadpurchase.MockPurchaseManagerObserver;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;

import io.invertase.firebase.app.ReactNativeFirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AdsModule extends ReactContextBaseJavaModule {
    private Application mApplication=null;
    private MockPurchaseManager mockPurchase=null;
    /**
     * Stays null until initSdk assigns it, as mockPurchase does, so every method that calls
     * through either field needs initSdk first.
     */
    private LoggerApi logger = null;

    public AdsModule(ReactApplicationContext reactContext,Application app) {
        super(reactContext);
        mApplication = app;


        // Registered in the constructor, so ad callbacks reach JavaScript even before initSdk;
        // each event name emitted below is what JS subscribers listen for.
        SadManager.addSAdManagerListener(new SAdManagerListener() {
            @Override
            public void standardBannerIsReadyToShow(View view, Map<String, Object> parameters) {
                // The banner view is presented on the current activity with the SDK's parameters
                // before JS is told it is ready.
                SadManager.presentStandardBannerWithParameters(view,getCurrentActivity(),parameters);
                sendJSEvent("standardBannerIsReadyToShow");
            }

            @Override
            public void standardBannerCloseButtonClicked() {
                sendJSEvent("standardBannerCloseButtonClicked");
            }

            @Override
            public void fullScreenContentWillAppear(String placement) {
                // Only the full-screen events and bannerSpaceReady pass data on; the
                // native-content and rewarded-video events emit just their name with a null
                // payload.
                sendJSEvent("fullScreenContentWillAppear",placement);
            }

            @Override
            public void fullScreenContentDidDisappear(String placement) {
                sendJSEvent("fullScreenContentDidDisappear",placement);
            }

            @Override
            public void nativeContentWillAppear(String placement) {
                sendJSEvent("nativeContentWillAppear");
            }

            @Override
            public void nativeContentDidDisappear(String placement) {
                sendJSEvent("nativeContentDidDisappear");
            }

            @Override
            public void nativeContentIsReadyToShow(List<String> list) {
                sendJSEvent("nativeContentIsReadyToShow");
            }

            @Override
            public void nativeCloseButtonClicked(String placement) {
                sendJSEvent("nativeCloseButtonClicked");
            }

            @Override
            public void rewardedVideoIsReadyToShow() {
                sendJSEvent("rewardedVideoIsReadyToShow");
            }

            @Override
            public void rewardedVideoWillAppear() {
                sendJSEvent("rewardedVideoWillAppear");
            }

            @Override
            public void rewardedVideoDidDisappear(boolean b) {
                sendJSEvent("rewardedVideoDidDisappear");
            }

            @Override
            public void rewardedVideoIsFailedToShow(RuntimeException e) {
                // The exception and its message are not forwarded; JS only sees the event name.
                sendJSEvent("rewardedVideoIsFailedToShow");
            }

            @Override
            public void contentViewIsFailedToShow(String s, RuntimeException e) {
                sendJSEvent("contentViewIsFailedToShow");
            }

            @Override
            public void nativeContentNeedClose(String s) {

            }
            // The banner list is serialized to a JSON string, because emit carries it as a plain
            // string. org.json takes the SDK's maps of any class (Gson skips anonymous ones).
            public void bannerSpaceReady(List<Map<String, Map<String, Object>>> banners) {
                String json = new JSONArray(banners).toString();
                sendJSEvent("bannerSpaceReady",json);
            }

            @Override
            public void contentIsReady(List<Map<String, Map<String, Object>>> list) {
                // Reuses bannerSpaceReady, so JS receives a bannerSpaceReady event with the JSON
                // array for this callback too.
                bannerSpaceReady(list);
            }
        });
    }

    /**
     * Emits with a null payload; the two-argument overload passes its string payload to JS
     * unchanged.
     */
    private void sendJSEvent(String eveventID)
    {
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eveventID, null);
    }
    private void sendJSEvent(String eveventID,String data)
    {
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eveventID, data);
    }


    private Map jsonToMap(String json)
    {
        // Gson fills the map with its default types, so numbers arrive as Double: {"n":1} gives n
        // = 1.0.
        return new Gson().fromJson(json, HashMap.class);
    }
    private List jsonToList(String json)
    {
        // The raw List holds Gson's default types, with nested JSON objects becoming maps.
        return new Gson().fromJson(json, List.class);
    }



    // Methods exposed to JavaScript

    @ReactMethod
    public void initSdk(Boolean b)
    {
        // Each call to initSdk adds another observer below, so calling it twice makes every
        // request reach JS twice.
        mockPurchase         = MockPurchaseManager.getInstance();
        logger               = Analytic.getLoggerApi();

        mockPurchase.addObserver(new MockPurchaseManagerObserver() {
            @Override
            public void shouldRestorePurchases() {
                sendJSEvent("purchaseRestoreRequest");
            }

            @Override
            public void shouldPurchaseSubscription(Map<String, Object> adsProduct) {
                // Subscription and in-app requests both use the purchaseBuyRequest event, so JS
                // tells them apart only by the product JSON.
                String json = new Gson().toJson(adsProduct);
                sendJSEvent("purchaseBuyRequest",json);
            }

            @Override
            public void shouldPurchaseInApp(Map<String, Object> adsProduct) {
                String json = new Gson().toJson(adsProduct);
                sendJSEvent("purchaseBuyRequest",json);
            }

            @Override
            public void inAppPurchaseDidComplete(Map<String, Object> adsProduct) {

            }

            @Override
            public void subscriptionPurchaseDidComplete(Map<String, Object> adsProduct) {

            }

            @Override
            public void inAppRestoreDidComplete(Map<String, Object> adsProduct) {

            }

            @Override
            public void subscriptionRestoreDidComplete(Map<String, Object> adsProduct) {

            }

            @Override
            public void restoreDidFailWithError(Map<String, Object> adsProduct) {

            }

            @Override
            public void didUpdateInApps() {

            }

            @Override
            public void didUpdateSubscriptions() {

            }

            @Override
            public void didFailToUpdateInAppsAndSubscriptionsWithError(Map<String, Object> adsProduct) {

            }
        });
    }



    @ReactMethod
    public void sendAEvent(String even)
    {
        // A null event name is ignored; logger must already be set by initSdk.
        if(even!=null)logger.logEvent(even);
    }

    @ReactMethod
    public void sendAEventWithParams(String eventId,String params)
    {
        // params is a JSON object string turned into a map; only eventId is checked for null.
        if(eventId!=null)logger.logEvent(eventId,jsonToMap(params));
    }

    @ReactMethod
    public void setInAppData(String json)
    {
        mockPurchase.setInApps(jsonToList(json));
    }


    @ReactMethod
    public void setSubscriptionsData(String json)
    {
    mockPurchase.setSubscriptions(jsonToList(json));
    }

    @ReactMethod
    public void sendPurchaseInfo(String type,String json)
    {
        // Any type other than exactly "inapps", including null, is handled as a subscription
        // completion.
        if("inapps".equals(type))mockPurchase.handleInAppPurchaseCompletion(jsonToMap(json));
        else mockPurchase.handleSubscriptionPurchaseCompletion(jsonToMap(json));

    }

    @ReactMethod
    public void sendRestoreInfo(String json)
    {
    // In-app restores go here; subscription restores use sendSubRestoreInfo.
    mockPurchase.handleInAppRestoreCompletion(jsonToMap(json));    }

    @ReactMethod
    public void sendSubRestoreInfo(String json)
    {
    mockPurchase.handleSubscriptionRestoreCompletion(jsonToMap(json));    }
    @ReactMethod
    public void sendStoreError(String json)
    {
    // Store loading errors and restore errors go to separate manager calls; both take a JSON
    // object string.
    mockPurchase.setInAppAndSubscriptionError(jsonToMap(json));    }
    @ReactMethod
    public void sendRestoreError(String json)
    {
    mockPurchase.handleRestoreFailedWithError(jsonToMap(json));    }
    @ReactMethod
    public void showBanner()
    {
        
    }
    @ReactMethod
    public void hideBanner()
    {
        // Banners are presented from the listener's ready callback; this dismisses the one
        // currently shown.
        SadManager.dismissStandardBanner();
    }
    @ReactMethod
    public void setPreferenceStorage(String key,String value)
    {
        // Stores the value under the given key in the preference section named by
        // CROSSPROMO_FS_ENVIRONMENT, using the Firebase module's application context.
        PreferenceStorage.putString(ReactNativeFirebaseApp.getApplicationContext(),PreferenceStorage.CROSSPROMO_FS_ENVIRONMENT,key,value);
    }
    @ReactMethod
    public void setModuleState(Boolean s)
    {

        // true enables all ad elements and false enables none; a null Boolean throws on unboxing.
        SadManager.setAdStatus(s?SAdManagerStatus.AllElemets:SAdManagerStatus.Nothing);
    }
    @Override
    public String getName() {
        // JS reaches this module by this exact name, so it must match the name the JS side uses.
        return "AdsModule";
    }
}
