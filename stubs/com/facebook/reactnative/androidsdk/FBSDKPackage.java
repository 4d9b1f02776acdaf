/* Stand-in for the React Native library package FBSDKPackage: a package with no modules. */
package com.facebook.reactnative.androidsdk;

import com.facebook.react.StandInReactPackage;

public class FBSDKPackage extends StandInReactPackage {
}
