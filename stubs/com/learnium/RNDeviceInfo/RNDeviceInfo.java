/* Stand-in for the React Native library package RNDeviceInfo: a package with no modules. */
package com.learnium.RNDeviceInfo;

import com.facebook.react.StandInReactPackage;

public class RNDeviceInfo extends StandInReactPackage {
}
