/* Stand-in for the React Native library package OrientationPackage: a package with no modules. */
package org.wonday.orientation;

import com.facebook.react.StandInReactPackage;

/**
 * Supplies no modules, unlike the library, which registers an orientation native module.
 */
public class OrientationPackage extends StandInReactPackage {
}
