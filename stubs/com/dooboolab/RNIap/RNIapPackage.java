/* Stand-in for the React Native library package RNIapPackage: a package with no modules. */
package com.dooboolab.RNIap;

import com.facebook.react.StandInReactPackage;

public class RNIapPackage extends StandInReactPackage {
}
