/*
 * Boots SsdApplication from the manifest and sets up MainActivity. It then checks that the React
 * Native host lists 27 packages and that only two native modules come out of all of them,
 * AdsModule then GDPR, in package order.
 */
package com.velvarix.ResumeExpressWriter;

import static org.junit.Assert.assertEquals;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = SsdApplication.class)
public class AppStartTest {

    @Test
    public void theAppStartsFromItsManifestWithEveryPackage() throws Exception {
        SsdApplication app = (SsdApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<ReactPackage> packages = app.getReactGateway().getReactNativeHost().getPackages();
        assertEquals(27, packages.size());
        // A list rather than a set, so a duplicate module name or a change in order fails the
        // string comparison.
        List<String> modules = new ArrayList<>();
        ReactApplicationContext context = new ReactApplicationContext(app);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.add(module.getName());
            }
        }
        assertEquals("[AdsModule, GDPR]", modules.toString());
    }
}
