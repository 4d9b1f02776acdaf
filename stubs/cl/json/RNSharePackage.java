/* Stand-in for the React Native library package RNSharePackage: a package with no modules. */
package cl.json;

import com.facebook.react.StandInReactPackage;

/**
 * The library's package registers a native module; this one registers none.
 */
public class RNSharePackage extends StandInReactPackage {
}
