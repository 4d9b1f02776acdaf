/* Stand-in for the React Native library package ReactNativeFirebaseCrashlyticsPackage: a package with no modules. */
package io.invertase.firebase.crashlytics;

import com.facebook.react.StandInReactPackage;

public class ReactNativeFirebaseCrashlyticsPackage extends StandInReactPackage {
}
