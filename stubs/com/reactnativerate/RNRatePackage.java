/* Stand-in for the React Native library package RNRatePackage: a package with no modules. */
package com.reactnativerate;

import com.facebook.react.StandInReactPackage;

public class RNRatePackage extends StandInReactPackage {
}
