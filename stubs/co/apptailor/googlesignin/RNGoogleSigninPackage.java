/* Stand-in for the React Native library package RNGoogleSigninPackage: a package with no modules. */
package co.apptailor.googlesignin;

import com.facebook.react.StandInReactPackage;

/**
 * The library's package registers a native module; this one registers none.
 */
public class RNGoogleSigninPackage extends StandInReactPackage {
}
