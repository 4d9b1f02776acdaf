/* Stand-in for the React Native library package ReactNativeOneSignalPackage: a package with no modules. */
package com.geektime.rnonesignalandroid;

import com.facebook.react.StandInReactPackage;

public class ReactNativeOneSignalPackage extends StandInReactPackage {
}
