/* Stand-in for the React Native library package ReactNativeFirebaseAppPackage: a package with no modules. */
package io.invertase.firebase.app;

import com.facebook.react.StandInReactPackage;

public class ReactNativeFirebaseAppPackage extends StandInReactPackage {
}
