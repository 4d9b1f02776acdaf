/* Stand-in for the React Native library package RNGestureHandlerPackage: a package with no modules. */
package com.swmansion.gesturehandler.react;

import com.facebook.react.StandInReactPackage;

public class RNGestureHandlerPackage extends StandInReactPackage {
}
