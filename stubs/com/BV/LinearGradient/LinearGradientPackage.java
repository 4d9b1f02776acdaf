/* Stand-in for the React Native library package LinearGradientPackage: a package with no modules. */
package com.BV.LinearGradient;

import com.facebook.react.StandInReactPackage;

public class LinearGradientPackage extends StandInReactPackage {
}
