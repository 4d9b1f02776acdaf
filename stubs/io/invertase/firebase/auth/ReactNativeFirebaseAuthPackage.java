/* Stand-in for the React Native library package ReactNativeFirebaseAuthPackage: a package with no modules. */
package io.invertase.firebase.auth;

import com.facebook.react.StandInReactPackage;

public class ReactNativeFirebaseAuthPackage extends StandInReactPackage {
}
