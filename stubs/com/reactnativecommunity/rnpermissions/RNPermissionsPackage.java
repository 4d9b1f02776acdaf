/* Stand-in for the React Native library package RNPermissionsPackage: a package with no modules. */
package com.reactnativecommunity.rnpermissions;

import com.facebook.react.StandInReactPackage;

public class RNPermissionsPackage extends StandInReactPackage {
}
