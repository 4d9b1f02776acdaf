/*
 * Sets up the React Native application on top of a navigation library's application class.
 * getPackages lists the native packages, including the app's own Ads and GDPR packages.
 * createAdditionalReactPackages hands that list to the navigation host built in
 * createReactGateway. The host loads the JS bundle whose entry module is "index", and both the
 * host and the gateway take their debug flag from isDebug. onCreate starts native library loading
 * and registers the orientation lifecycle callbacks after the base setup.
 */
package com.velvarix.ResumeExpressWriter;

import cl.json.RNSharePackage;

import co.apptailor.googlesignin.RNGoogleSigninPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.babisoft.ReactNativeLocalization.ReactNativeLocalizationPackage;
import com.christopherdro.htmltopdf.RNHTMLtoPDFPackage;
import com.dooboolab.RNIap.RNIapPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.reactnative.androidsdk.FBSDKPackage;
import com.facebook.soloader.SoLoader;
import com.geektime.rnonesignalandroid.ReactNativeOneSignalPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.rnpermissions.RNPermissionsPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.react.NavigationReactNativeHost;
import com.reactnativenavigation.react.ReactGateway;
import com.reactnativerate.RNRatePackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.velvarix.ResumeExpressWriter.AdsModule.Ads;
import com.velvarix.ResumeExpressWriter.GDPR.GDPR;

import io.invertase.firebase.app.ReactNativeFirebaseAppPackage;
import io.invertase.firebase.auth.ReactNativeFirebaseAuthPackage;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsPackage;

import java.util.Arrays;
import java.util.List;

import org.wonday.orientation.OrientationActivityLifecycle;
import org.wonday.orientation.OrientationPackage;
import org.wonday.pdf.RCTPdfView;

public class MainApplication extends NavigationApplication {

    /**
     * Each call builds new package instances in a fixed-size list from Arrays.asList, so callers
     * cannot add to it; Ads and GDPR take part here as ReactPackage instances.
     */
    protected List<ReactPackage> getPackages() {
        // Add additional packages you require here
        return Arrays.<ReactPackage>asList(
                new MainReactPackage(),
            new RNRatePackage(),
          new OrientationPackage(),
          new RNGestureHandlerPackage(),
          new ReactNativeOneSignalPackage(),
          new RNIapPackage(),
          new RNHTMLtoPDFPackage(),
          new RNDateTimePickerPackage(),
          new RNPermissionsPackage(),
          new RNSharePackage(),
          new ReactNativeLocalizationPackage(),
          new AsyncStoragePackage(),
          new RNGoogleSigninPackage(),
          new ReactNativeFirebaseAppPackage(),
          new ReactNativeFirebaseAuthPackage(),
          new RNCWebViewPackage(),
          new SafeAreaContextPackage(),
          new NetInfoPackage(),
          new RNDeviceInfo(),
          new LinearGradientPackage(),
          new ImagePickerPackage(),
          new RNFetchBlobPackage(),
          new RCTPdfView(),
          new Ads(),
          new GDPR(),
          new FBSDKPackage(),
          new ReactNativeFirebaseCrashlyticsPackage()
      );
    }

    @Override
    public List<ReactPackage> createAdditionalReactPackages() {
        // Returns a fresh list on each call, so the host built in createReactGateway gets its own
        // package instances.
        return getPackages();
    }

    @Override
    protected ReactGateway createReactGateway() {
        // The anonymous subclass only overrides the entry module name; the packages and the debug
        // flag come from this application.
        NavigationReactNativeHost host = new NavigationReactNativeHost(this, isDebug(), createAdditionalReactPackages()) {
            @Override
            protected String getJSMainModuleName() {
                return "index";
            }
        };
        // The gateway wraps the host and is told the same debug flag, so both run in the same
        // mode.
        return new ReactGateway(this, isDebug(), host);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The second argument false means native libraries are not loaded as an exopackage build.
        SoLoader.init(this, false);
        // One shared instance follows every activity's lifecycle for the orientation package.
        registerActivityLifecycleCallbacks(OrientationActivityLifecycle.getInstance());
    }

    /**
     * With the release BuildConfig, DEBUG is false, so the gateway and host run in release mode.
     */
    @Override
    public boolean isDebug() {
        // Make sure you are using BuildConfig from your own application
        return BuildConfig.DEBUG;
    }
}
