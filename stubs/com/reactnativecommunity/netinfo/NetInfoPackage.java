/* Stand-in for the React Native library package NetInfoPackage: a package with no modules. */
package com.reactnativecommunity.netinfo;

import com.facebook.react.StandInReactPackage;

public class NetInfoPackage extends StandInReactPackage {
}
