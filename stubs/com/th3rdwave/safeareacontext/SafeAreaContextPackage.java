/* Stand-in for the React Native library package SafeAreaContextPackage: a package with no modules. */
package com.th3rdwave.safeareacontext;

import com.facebook.react.StandInReactPackage;

public class SafeAreaContextPackage extends StandInReactPackage {
}
